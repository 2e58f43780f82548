/*
 * Declares the Dagger graph for the screens of the common module, which DaggerComComponent
 * implements. That implementation takes Retrofit from AppComponent, turns it into ComNetService
 * through ComModule, and takes the view from PrensterModule. Each inject method is a
 * members-injection entry point matched by its exact declared parameter type. A screen must call
 * the method for its own class, and must do so before it touches its presenter. Adding a screen
 * means adding a method here and a matching implementation in DaggerComComponent.
 */
package com.telvivik.common.dagger;

import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.scope.ControllerScope;
import com.telvivik.common.login.LoginActivity;
import com.telvivik.common.logo.LogoActivity;
import com.telvivik.common.managegoods.GoodsEditActivity;
import com.telvivik.common.managegoods.GoodsListActivity;
import com.telvivik.common.managegoods.GoodsListFrag;
import com.telvivik.common.managegoods.cateortakeoutmanage.CateOrTakeMainActivity;
import com.telvivik.common.managegoods.cateringmanage.cateringmain.CateringMainActivity;
import com.telvivik.common.managegoods.cateringmanage.cateringsearch.CateringSearchActivity;
import com.telvivik.common.managegoods.storemanage.storeaddnewsp.storegdsz.StoreGdszActivity;
import com.telvivik.common.managegoods.storemanage.storeaddnewsp.storejgkc.StoreJgkcActivity;
import com.telvivik.common.managegoods.storemanage.storesearch.StoreSearchActivity;
import com.telvivik.common.managegoods.takeoutmanage.takesearch.TakeoutSearchActivity;
import com.telvivik.common.mine.printset.PrintAddWifiActivity;
import com.telvivik.common.mine.printset.PrintWifiActivity;
import com.telvivik.common.mine.ChangePassword.ChangePasswordActivity;
import com.telvivik.common.mine.MineMainFrag;
import com.telvivik.common.mine.modifyphone.ModifyPhoneActivity;
import com.telvivik.common.mine.setting.SettingActivity;
import com.telvivik.common.mine.zhuxiaoset.ZhuxiaoSetActivity;
import com.telvivik.common.order.groupbuy.GroupBuyOrderFrag;
import com.telvivik.common.order.orderlist.OrderGroupbuyListFrag;
import com.telvivik.common.order.order.OrderFrag;
import com.telvivik.common.order.ordersearch.OrderSearchFrag;
import com.telvivik.common.order.refund.RefundOrderFrag;
import com.telvivik.common.order.OrderConsumpt.OrderConsumptActivity;
import com.telvivik.common.order.HistoricalRefund.HistoricalRefundOrderActivity;
import com.telvivik.common.order.remark.OrderRemarkActivity;
import com.telvivik.common.order.RefundDetail.RefundDetailActivity;
// finance and coupon codes
import com.telvivik.common.finance.FinanceManage.FinanceManageActivity;
import com.telvivik.common.finance.TransactionRecord.TransactionRecordActivity;
import com.telvivik.common.finance.TransactionRecord.TransactionRecordSearchActivity;
import com.telvivik.common.finance.yollon.YollonActivity;
import com.telvivik.common.finance.addbankyollon.AddYollonActivity;
import com.telvivik.common.finance.ApplyWithdrawal.ApplyWithdrawalActivity;
import com.telvivik.common.finance.FinanceListActivity;
import com.telvivik.common.CouponCodeVerification.entercode.EnterCodeActivity;
import com.telvivik.common.CouponCodeVerification.qrcode.QrCodeActivity;
import com.telvivik.common.CouponCodeVerification.codesearch.CodeSearchActivity;
import com.telvivik.common.CouponCodeVerification.shoplist.ShopListActivity;
import com.telvivik.common.CouponCodeVerification.coupondesc.CouponDescActivity;
import com.telvivik.common.ordertakeout.HistoricalRefund.HistoricalTakeOutRefundOrderActivity;
import com.telvivik.common.ordertakeout.RefundDetail.RefundTDetailActivity;
import com.telvivik.common.ordertakeout.orderdetail.OrderDetailActivity;
import com.telvivik.common.ordertakeout.orderlist.OrderListFrag;
import com.telvivik.common.ordertakeout.reason.ReasonActivity;
import com.telvivik.common.ordertakeout.search.OrderTSearchFrag;
import com.telvivik.common.main.GoodshopMainFrag;
import com.telvivik.common.StoreOperat.shopmain.ShopMainFrag;
import com.telvivik.common.StoreOperat.shopinfo.ShopInfoActivity;
import com.telvivik.common.StoreOperat.shopfdlist.ShopFdListActivity;
import com.telvivik.common.StoreOperat.shopaddnew.ShopAddNewActivity;
import com.telvivik.common.StoreOperat.shopimgshow.ShopImgShowActivity;
import com.telvivik.common.lookimg.LookImageActivity;
import com.telvivik.common.StoreOperat.shopevaluate.ShopEvaluateActivity;
import com.telvivik.common.StoreOperat.decoration.DecorationActivity;
import com.telvivik.common.StoreOperat.shopnotice.ShopNoticeActivity;
import com.telvivik.common.StoreOperat.shopbusset.ShopBusSetActivity;
import com.telvivik.common.StoreOperat.shopbusset.setbaobq.SetBaobqActivity;
import com.telvivik.common.StoreOperat.shopbusset.setyingysj.SetYingysjActivity;
import com.telvivik.common.goodssign.GoodsSignActivity;

import dagger.Component;

/**
 * Takes Retrofit from AppComponent. Each inject method gives one screen of the common module its
 * presenter and a progress dialog helper.
 */
@ControllerScope
@Component(modules = {ComModule.class, PrensterModule.class}, dependencies = AppComponent.class)
public interface ComComponent {

    // Dagger picks among these overloads by static type, so passing a subclass through a
    // supertype's method injects only the supertype's members.
    void inject(LogoActivity activity);

    // PrintWifiActivity and PrintAddWifiActivity both receive a PrintWifPresenter, each one its
    // own instance.
    void inject(PrintWifiActivity activity);

    // A screen can be injected more than once; each call overwrites its presenter and progress
    // helper with new objects.
    void inject(PrintAddWifiActivity activity);
    // login, mine and settings
    void inject(LoginActivity activity);

    // Fragments are injected through the same component as activities, but their fields are
    // written by BaseFragment_MembersInjector instead of the activity injector.
    void inject(MineMainFrag fragment);

    void inject(SettingActivity activity);

    void inject(ChangePasswordActivity activity);

    void inject(ModifyPhoneActivity activity);

    // Each screen in this group gets a presenter class of its own, built inline in the
    // implementation.
    void inject(ZhuxiaoSetActivity activity);
    // group-buy orders
    void inject(GroupBuyOrderFrag groupBuyOrderFrag);

    void inject(OrderGroupbuyListFrag orderGroupbuyListFrag);

    void inject(OrderFrag orderFrag);

    void inject(OrderSearchFrag orderSearchFrag);

    void inject(RefundOrderFrag refundOrderFrag);

    // From here the group-buy area moves from fragments to activities, which go through
    // BaseActivity_MembersInjector.
    void inject(OrderConsumptActivity orderConsumptActivity);

    void inject(HistoricalRefundOrderActivity historicalRefundOrderActivity);

    void inject(OrderRemarkActivity orderRemarkActivity);

    void inject(RefundDetailActivity refundDetailActivity);
    // finance and coupon codes
    void inject(FinanceManageActivity financeManageActivity);

    void inject(TransactionRecordActivity transactionRecordActivity);

    // The search screen uses the same presenter class as TransactionRecordActivity, but not the
    // same instance.
    void inject(TransactionRecordSearchActivity transactionRecordSearchActivity);

    void inject(YollonActivity yollonActivity);

    void inject(AddYollonActivity addYollonActivity);

    void inject(ApplyWithdrawalActivity applyWithdrawalActivity);

    void inject(FinanceListActivity financeListActivity);

    // The five coupon-code screens each have their own presenter class.
    void inject(EnterCodeActivity enterCodeActivity);

    void inject(QrCodeActivity qrCodeActivity);

    void inject(CodeSearchActivity codeSearchActivity);

    void inject(ShopListActivity shopListActivity);

    void inject(CouponDescActivity couponDescActivity);


    // takeout orders
    void inject(OrderListFrag fragment);

    // Takes the OrderSearchPresenter from the ordertakeout.search package, not the group-buy one
    // that has the same simple name.
    void inject(OrderTSearchFrag fragment);

    void inject(OrderDetailActivity activity);

    // ReasonActivity and the two takeout refund screens below all receive OrderDetailPresenter
    // instead of presenters of their own.
    void inject(ReasonActivity activity);

    void inject(HistoricalTakeOutRefundOrderActivity activity);

    void inject(RefundTDetailActivity activity);
    // From here to GoodsSignActivity, the implementation goes through one generic helper that ties
    // the presenter type to the screen type.
    void inject(GoodshopMainFrag fragment);

    void inject(ShopMainFrag fragment);

    void inject(ShopInfoActivity activity);

    void inject(ShopFdListActivity activity);

    void inject(ShopAddNewActivity activity);

    void inject(ShopImgShowActivity activity);

    // LookImageActivity's presenter comes from a static factory method of
    // LookImagePresenter_Factory instead of a direct constructor call.
    void inject(LookImageActivity activity);

    void inject(ShopEvaluateActivity activity);

    void inject(DecorationActivity activity);

    // ShopNoticeActivity receives a DecorationPresenter, the same presenter class that
    // DecorationActivity gets.
    void inject(ShopNoticeActivity activity);

    void inject(ShopBusSetActivity activity);

    void inject(SetBaobqActivity activity);

    void inject(SetYingysjActivity activity);

    void inject(GoodsSignActivity activity);
    // goods management
    void inject(CateOrTakeMainActivity activity);

    void inject(CateringMainActivity activity);

    // GoodsListActivity, GoodsListFrag and GoodsEditActivity all receive CateringMainPresenter,
    // each as a new instance for every inject call.
    void inject(GoodsListActivity activity);

    void inject(GoodsListFrag fragment);

    void inject(GoodsEditActivity activity);

    void inject(CateringSearchActivity activity);

    void inject(TakeoutSearchActivity activity);

    // The three search screens (catering, takeout and store) each have their own presenter class.
    void inject(StoreSearchActivity activity);

    void inject(StoreJgkcActivity activity);

    // StoreGdszActivity receives StoreJgkcPresenter, the same class that StoreJgkcActivity gets.
    void inject(StoreGdszActivity activity);
}

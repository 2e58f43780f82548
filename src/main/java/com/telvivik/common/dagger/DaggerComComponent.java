/*
 * Builds the object graph for the common module's screens. The Builder takes PrensterModule and
 * AppComponent, build creates the component, and initialize wires three providers: Retrofit from
 * AppComponent, the ComNetService that ComModule makes from it, and the IView from PrensterModule.
 * DoubleCheck memoizes the last two, so each exists once per component. Every inject method
 * combines that view and service into a presenter, adds a new ProgressDialogHelper, and writes
 * both into the screen through the BaseActivity or BaseFragment member injector. A screen must be
 * injected before it uses either field.
 */
package com.telvivik.common.dagger;

import com.telvivik.baselib.base.BaseActivity_MembersInjector;
import com.telvivik.baselib.base.BaseFragment_MembersInjector;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.dagger.modules.PrensterModule_ProviderViewFactory;
import com.telvivik.baselib.helper.ProgressDialogHelper;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.base.BaseFragment;
import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.common.StoreOperat.decoration.DecorationActivity;
import com.telvivik.common.StoreOperat.decoration.DecorationPresenter;
import com.telvivik.common.StoreOperat.shopaddnew.ShopAddNewActivity;
import com.telvivik.common.StoreOperat.shopaddnew.ShopAddNewPresenter;
import com.telvivik.common.StoreOperat.shopbusset.ShopBusSetActivity;
import com.telvivik.common.StoreOperat.shopbusset.ShopBusSetPresenter;
import com.telvivik.common.StoreOperat.shopbusset.setbaobq.SetBaobqActivity;
import com.telvivik.common.StoreOperat.shopbusset.setbaobq.SetBaobqPresenter;
import com.telvivik.common.StoreOperat.shopbusset.setyingysj.SetYingysjActivity;
import com.telvivik.common.StoreOperat.shopbusset.setyingysj.SetYingysjPresenter;
import com.telvivik.common.StoreOperat.shopevaluate.ShopEvaluateActivity;
import com.telvivik.common.StoreOperat.shopevaluate.ShopEvaluatePresenter;
import com.telvivik.common.StoreOperat.shopfdlist.ShopFdListActivity;
import com.telvivik.common.StoreOperat.shopfdlist.ShopFdListPresenter;
import com.telvivik.common.StoreOperat.shopimgshow.ShopImgShowActivity;
import com.telvivik.common.StoreOperat.shopimgshow.ShopImgShowPresenter;
import com.telvivik.common.StoreOperat.shopinfo.ShopInfoActivity;
import com.telvivik.common.StoreOperat.shopinfo.ShopInfoPresenter;
import com.telvivik.common.StoreOperat.shopmain.ShopMainFrag;
import com.telvivik.common.StoreOperat.shopmain.ShopMainPresenter;
import com.telvivik.common.StoreOperat.shopnotice.ShopNoticeActivity;
import com.telvivik.common.goodssign.GoodsSignActivity;
import com.telvivik.common.goodssign.GoodsSignPresenter;
import com.telvivik.common.lookimg.LookImageActivity;
import com.telvivik.common.lookimg.LookImagePresenter_Factory;
import com.telvivik.common.main.GoodshopMainFrag;
import com.telvivik.common.main.GoodshopMainPresenter;
import com.telvivik.common.logo.LogoActivity;
import com.telvivik.common.logo.LogoPresenter;
import com.telvivik.common.managegoods.GoodsEditActivity;
import com.telvivik.common.managegoods.GoodsListActivity;
import com.telvivik.common.managegoods.GoodsListFrag;
import com.telvivik.common.managegoods.cateortakeoutmanage.CateOrTakeMainActivity;
import com.telvivik.common.managegoods.cateortakeoutmanage.CateOrTakeMainPresenter;
import com.telvivik.common.managegoods.cateringmanage.cateringmain.CateringMainActivity;
import com.telvivik.common.managegoods.cateringmanage.cateringmain.CateringMainPresenter;
import com.telvivik.common.managegoods.cateringmanage.cateringsearch.CateringSearchActivity;
import com.telvivik.common.managegoods.cateringmanage.cateringsearch.CateringSearchPresenter;
import com.telvivik.common.managegoods.storemanage.storeaddnewsp.storegdsz.StoreGdszActivity;
import com.telvivik.common.managegoods.storemanage.storeaddnewsp.storejgkc.StoreJgkcActivity;
import com.telvivik.common.managegoods.storemanage.storeaddnewsp.storejgkc.StoreJgkcPresenter;
import com.telvivik.common.managegoods.storemanage.storesearch.StoreSearchActivity;
import com.telvivik.common.managegoods.storemanage.storesearch.StoreSearchPresenter;
import com.telvivik.common.managegoods.takeoutmanage.takesearch.TakeoutSearchActivity;
import com.telvivik.common.managegoods.takeoutmanage.takesearch.TakeoutSearchPresenter;
import com.telvivik.common.mine.printset.PrintAddWifiActivity;
import com.telvivik.common.mine.printset.PrintWifPresenter;
import com.telvivik.common.mine.printset.PrintWifiActivity;
import com.telvivik.common.login.LoginActivity;
import com.telvivik.common.login.LoginPresenter;
import com.telvivik.common.mine.ChangePassword.ChangePasswordActivity;
import com.telvivik.common.mine.ChangePassword.ChangePasswordPresenter;
import com.telvivik.common.mine.MineMainFrag;
import com.telvivik.common.mine.MineMainPresenter;
import com.telvivik.common.mine.modifyphone.ModifyPhoneActivity;
import com.telvivik.common.mine.modifyphone.ModifyPhonePresenter;
import com.telvivik.common.mine.setting.SettingActivity;
import com.telvivik.common.mine.setting.SettingPresenter;
import com.telvivik.common.mine.zhuxiaoset.ZhuxiaoSetActivity;
import com.telvivik.common.mine.zhuxiaoset.ZhuxiaoSetPresenter;
import com.telvivik.common.net.ComNetService;
import com.telvivik.common.order.groupbuy.GroupBuyOrderFrag;
import com.telvivik.common.order.groupbuy.GroupBuyOrderPresenter;
import com.telvivik.common.order.orderlist.OrderGroupbuyListFrag;
import com.telvivik.common.order.orderlist.GroupBuyOrderListPresenter;
import com.telvivik.common.order.order.OrderFrag;
import com.telvivik.common.order.order.OrderPresenter;
import com.telvivik.common.order.ordersearch.OrderSearchFrag;
import com.telvivik.common.order.ordersearch.OrderSearchPresenter;
import com.telvivik.common.order.refund.RefundOrderFrag;
import com.telvivik.common.order.refund.RefundOrderPresenter;
import com.telvivik.common.order.OrderConsumpt.OrderConsumptActivity;
import com.telvivik.common.order.OrderConsumpt.OrderConsumptPresenter;
import com.telvivik.common.order.HistoricalRefund.HistoricalRefundOrderActivity;
import com.telvivik.common.order.HistoricalRefund.HistoricalRefundOrderPresenter;
import com.telvivik.common.order.remark.OrderRemarkActivity;
import com.telvivik.common.order.remark.OrderRemarkPresenter;
import com.telvivik.common.order.RefundDetail.RefundDetailActivity;
import com.telvivik.common.order.RefundDetail.RefundDetailPresenter;
// finance and coupon codes
import com.telvivik.common.CouponCodeVerification.codesearch.CodeSearchActivity;
import com.telvivik.common.CouponCodeVerification.codesearch.CodeSearchPresenter;
import com.telvivik.common.CouponCodeVerification.coupondesc.CouponDescActivity;
import com.telvivik.common.CouponCodeVerification.coupondesc.CouponDescPresenter;
import com.telvivik.common.CouponCodeVerification.entercode.EnterCodeActivity;
import com.telvivik.common.CouponCodeVerification.entercode.EnterCodePresenter;
import com.telvivik.common.CouponCodeVerification.qrcode.QrCodeActivity;
import com.telvivik.common.CouponCodeVerification.qrcode.QrCodePresenter;
import com.telvivik.common.CouponCodeVerification.shoplist.ShopListActivity;
import com.telvivik.common.CouponCodeVerification.shoplist.ShopListPresenter;
import com.telvivik.common.finance.ApplyWithdrawal.ApplyWithdrawalActivity;
import com.telvivik.common.finance.ApplyWithdrawal.ApplyWithdrawalPresenter;
import com.telvivik.common.finance.FinanceListActivity;
import com.telvivik.common.finance.FinanceListPresenter;
import com.telvivik.common.finance.FinanceManage.FinanceManageActivity;
import com.telvivik.common.finance.FinanceManage.FinanceManagePresenter;
import com.telvivik.common.finance.TransactionRecord.TransactionRecordActivity;
import com.telvivik.common.finance.TransactionRecord.TransactionRecordPresenter;
import com.telvivik.common.finance.TransactionRecord.TransactionRecordSearchActivity;
import com.telvivik.common.finance.addbankyollon.AddYollonActivity;
import com.telvivik.common.finance.addbankyollon.AddYollonPresenter;
import com.telvivik.common.finance.yollon.YollonActivity;
import com.telvivik.common.finance.yollon.YollonPresenter;
import com.telvivik.common.ordertakeout.HistoricalRefund.HistoricalTakeOutRefundOrderActivity;
import com.telvivik.common.ordertakeout.RefundDetail.RefundTDetailActivity;
import com.telvivik.common.ordertakeout.orderdetail.OrderDetailActivity;
import com.telvivik.common.ordertakeout.orderdetail.OrderDetailPresenter;
import com.telvivik.common.ordertakeout.orderlist.OrderListFrag;
import com.telvivik.common.ordertakeout.orderlist.OrderListPresenter;
import com.telvivik.common.ordertakeout.reason.ReasonActivity;
import com.telvivik.common.ordertakeout.search.OrderTSearchFrag;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Providers are wired once when the component is built. Each inject call then creates a fresh
 * presenter around the shared view and net service.
 */
public final class DaggerComComponent implements ComComponent {
  /**
   * A plain adapter that is not memoized: each get asks AppComponent again. Only the net-service
   * factory reads it, and that factory sits behind DoubleCheck, so it is read only on the first
   * net-service request.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ComNetService> providesNetApiProvider;

  /**
   * Also wrapped in DoubleCheck, so every presenter made by one component instance receives the
   * same IView object, whichever screen is being injected.
   */
  private Provider<IView> providerViewProvider;

  /**
   * Private, so it is reached only through Builder.build, after both required inputs have been
   * checked.
   */
  private DaggerComComponent(ComModule comModuleParam, PrensterModule prensterModuleParam, AppComponent appComponentParam) {
    initialize(comModuleParam, prensterModuleParam, appComponentParam);

  }

  /**
   * Entry point: set prensterModule and appComponent on the returned builder, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the view and net service passed in are shared; the LogoPresenter itself is new on each
   * call.
   */
  private LogoPresenter getLogoPresenter() {
    return new LogoPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  /**
   * Used by both print screens, so each of them gets its own PrintWifPresenter instance.
   */
  private PrintWifPresenter getPrintWifPresenter() {
    return new PrintWifPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private void initialize(final ComModule comModuleParam, final PrensterModule prensterModuleParam, final AppComponent appComponentParam) {
    // The providers are only set up here and nothing is built until the first get, so building the
    // component does not call retrofit.create.
    this.providerViewProvider = DoubleCheck.provider(PrensterModule_ProviderViewFactory.create(prensterModuleParam));
    // Must be assigned before the next line: create copies the field's current value, so swapping
    // the two lines would hand the factory null and fail on the first net-service get.
    this.provideRetrofitProvider = new AppComponentProvideRetrofit(appComponentParam);
    this.providesNetApiProvider = DoubleCheck.provider(ComModule_ProvidesNetApiFactory.create(comModuleParam, provideRetrofitProvider));
  }

  @Override
  public void inject(LogoActivity activity) {
    // Delegates to a helper that returns the instance; the returned value is ignored here.
    injectLogoActivity(activity);
  }

  private LogoActivity injectLogoActivity(LogoActivity instance) {
    // The presenter is written first, then the progress helper. Each inject call makes a new
    // ProgressDialogHelper, so no two screens share one.
    BaseActivity_MembersInjector.injectMPresenter(instance, getLogoPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
    return instance;
  }

  @Override
  public void inject(PrintWifiActivity activity) {
    // Same presenter class as PrintAddWifiActivity, but a separate instance.
    BaseActivity_MembersInjector.injectMPresenter(activity, getPrintWifPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(PrintAddWifiActivity activity) {
    // The add-printer screen gets its own PrintWifPresenter, not the one given to
    // PrintWifiActivity.
    BaseActivity_MembersInjector.injectMPresenter(activity, getPrintWifPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  // login, mine and settings
  @Override
  public void inject(LoginActivity activity) {
    // Built inline instead of through a getter, with the same result: a presenter over the
    // memoized view and service.
    BaseActivity_MembersInjector.injectMPresenter(activity, new LoginPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
    BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(MineMainFrag fragment) {
    // Fragments use BaseFragment_MembersInjector, which writes the presenter and progress helper
    // on the fragment base class.
    BaseFragment_MembersInjector.injectMPresenter(fragment, new MineMainPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
    BaseFragment_MembersInjector.injectProgressDialogHelper(fragment, new ProgressDialogHelper());
  }

  @Override
  public void inject(SettingActivity activity) {
    // SettingActivity gets a new presenter and a new progress helper, as every activity here does.
    BaseActivity_MembersInjector.injectMPresenter(activity, new SettingPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
    BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(ChangePasswordActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, new ChangePasswordPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
    BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(ModifyPhoneActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, new ModifyPhonePresenter(providerViewProvider.get(), providesNetApiProvider.get()));
    BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(ZhuxiaoSetActivity activity) {
    // Injecting a screen a second time replaces its presenter and progress helper with new
    // objects.
    BaseActivity_MembersInjector.injectMPresenter(activity, new ZhuxiaoSetPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
    BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  // group-buy orders
  @Override
  public void inject(GroupBuyOrderFrag instance) {
    // Both writes sit on one line; the presenter comes first, then the progress helper, as in
    // every inject method here.
    BaseFragment_MembersInjector.injectMPresenter(instance, new GroupBuyOrderPresenter(providerViewProvider.get(), providesNetApiProvider.get()));BaseFragment_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  @Override
  public void inject(OrderGroupbuyListFrag instance) {
    // GroupBuyOrderListPresenter serves OrderGroupbuyListFrag; the names differ, and the pairing
    // is fixed here.
    BaseFragment_MembersInjector.injectMPresenter(instance, new GroupBuyOrderListPresenter(providerViewProvider.get(), providesNetApiProvider.get()));BaseFragment_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  @Override
  public void inject(OrderFrag instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new OrderPresenter(providerViewProvider.get(), providesNetApiProvider.get()));BaseFragment_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  @Override
  public void inject(OrderSearchFrag instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new OrderSearchPresenter(providerViewProvider.get(), providesNetApiProvider.get()));BaseFragment_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  @Override
  public void inject(RefundOrderFrag instance) {
    // RefundOrderFrag gets its presenter through the fragment injector, like the other order
    // fragments above.
    BaseFragment_MembersInjector.injectMPresenter(instance, new RefundOrderPresenter(providerViewProvider.get(), providesNetApiProvider.get()));BaseFragment_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  @Override
  public void inject(OrderConsumptActivity instance) {
    // From here the group-buy area moves to activity screens and to BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectMPresenter(instance, new OrderConsumptPresenter(providerViewProvider.get(), providesNetApiProvider.get()));BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  @Override
  public void inject(HistoricalRefundOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new HistoricalRefundOrderPresenter(providerViewProvider.get(), providesNetApiProvider.get()));BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  @Override
  public void inject(OrderRemarkActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OrderRemarkPresenter(providerViewProvider.get(), providesNetApiProvider.get()));BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  @Override
  public void inject(RefundDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new RefundDetailPresenter(providerViewProvider.get(), providesNetApiProvider.get()));BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  // finance and coupon codes
  private FinanceManagePresenter getFinanceManagePresenter() {
    // The getters in this group do nothing beyond the constructor call each one wraps.
    return new FinanceManagePresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private TransactionRecordPresenter getTransactionRecordPresenter() {
    // Shared by the record list screen and the record search screen, so each gets its own
    // presenter object and neither sees state held by the other.
    return new TransactionRecordPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private YollonPresenter getYollonPresenter() {
    return new YollonPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private AddYollonPresenter getAddYollonPresenter() {
    return new AddYollonPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private ApplyWithdrawalPresenter getApplyWithdrawalPresenter() {
    return new ApplyWithdrawalPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private FinanceListPresenter getFinanceListPresenter() {
    return new FinanceListPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private EnterCodePresenter getEnterCodePresenter() {
    // Each coupon-code screen has its own getter and presenter class, and none shares a presenter
    // with another screen.
    return new EnterCodePresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private QrCodePresenter getQrCodePresenter() {
    return new QrCodePresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private CodeSearchPresenter getCodeSearchPresenter() {
    return new CodeSearchPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private ShopListPresenter getShopListPresenter() {
    return new ShopListPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private CouponDescPresenter getCouponDescPresenter() {
    return new CouponDescPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  @Override
  public void inject(FinanceManageActivity activity) {
    // The presenter gets the view and net service only at construction; this class does no further
    // setup on it.
    BaseActivity_MembersInjector.injectMPresenter(activity, getFinanceManagePresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(TransactionRecordActivity activity) {
    // The record list screen; TransactionRecordSearchActivity below receives the same presenter
    // class.
    BaseActivity_MembersInjector.injectMPresenter(activity, getTransactionRecordPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(TransactionRecordSearchActivity activity) {
    // The search screen also receives a TransactionRecordPresenter, a separate object from the one
    // held by the list screen.
    BaseActivity_MembersInjector.injectMPresenter(activity, getTransactionRecordPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(YollonActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getYollonPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(AddYollonActivity activity) {
    // AddYollonActivity gets AddYollonPresenter, a class separate from the YollonPresenter used by
    // YollonActivity.
    BaseActivity_MembersInjector.injectMPresenter(activity, getAddYollonPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(ApplyWithdrawalActivity activity) {
    // The net service is the memoized one, so requests from every screen of this component go
    // through the same ComNetService.
    BaseActivity_MembersInjector.injectMPresenter(activity, getApplyWithdrawalPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(FinanceListActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getFinanceListPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(EnterCodeActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getEnterCodePresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(QrCodeActivity activity) {
    // QrCodeActivity and EnterCodeActivity have separate presenter classes, so this class shares
    // nothing between the scan path and the typed-code path.
    BaseActivity_MembersInjector.injectMPresenter(activity, getQrCodePresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(CodeSearchActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getCodeSearchPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(ShopListActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getShopListPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(CouponDescActivity activity) {
    // CouponDescPresenter, like the others in this group, is reached only through its getter.
    BaseActivity_MembersInjector.injectMPresenter(activity, getCouponDescPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  // takeout orders
  private OrderDetailPresenter getOrderDetailPresenter() {
    // Serves the takeout detail, reason and two refund screens below; each call builds a new
    // OrderDetailPresenter.
    return new OrderDetailPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  @Override
  public void inject(OrderListFrag instance) {
    // The takeout order list fragment; its presenter is built inline, not through a getter.
    BaseFragment_MembersInjector.injectMPresenter(instance, new OrderListPresenter(providerViewProvider.get(), providesNetApiProvider.get()));BaseFragment_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  @Override
  public void inject(OrderTSearchFrag instance) {
    // Fully qualified because an OrderSearchPresenter from the group-buy order package is imported
    // under the same simple name; this one comes from ordertakeout.search.
    BaseFragment_MembersInjector.injectMPresenter(instance, new com.telvivik.common.ordertakeout.search.OrderSearchPresenter(providerViewProvider.get(), providesNetApiProvider.get()));BaseFragment_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  @Override
  public void inject(OrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOrderDetailPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  @Override
  public void inject(ReasonActivity instance) {
    // ReasonActivity receives OrderDetailPresenter, the same class as the detail screen.
    BaseActivity_MembersInjector.injectMPresenter(instance, getOrderDetailPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  @Override
  public void inject(HistoricalTakeOutRefundOrderActivity instance) {
    // Historical takeout refunds also use OrderDetailPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, getOrderDetailPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  @Override
  public void inject(RefundTDetailActivity instance) {
    // The takeout refund detail screen also gets OrderDetailPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, getOrderDetailPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  public void inject(GoodshopMainFrag fragment) {
    // GoodshopMainFrag is a fragment, so the BaseFragment overload of injectScreen is chosen,
    // based on the static parameter type.
    injectScreen(fragment, new GoodshopMainPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(ShopMainFrag fragment) {
    // Takes the same fragment path as GoodshopMainFrag, with ShopMainPresenter.
    injectScreen(fragment, new ShopMainPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(ShopInfoActivity activity) {
    // The activities from here to GoodsSignActivity take the BaseActivity overload of
    // injectScreen.
    injectScreen(activity, new ShopInfoPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(ShopFdListActivity activity) {
    // On the generic helper path, the compiler checks that ShopFdListPresenter matches the
    // activity's presenter type.
    injectScreen(activity, new ShopFdListPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(ShopAddNewActivity activity) {
    injectScreen(activity, new ShopAddNewPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(ShopImgShowActivity activity) {
    injectScreen(activity, new ShopImgShowPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(LookImageActivity activity) {
    // The presenter comes from LookImagePresenter_Factory.newInstance, with the same two
    // arguments, instead of a direct constructor call.
    injectScreen(activity, LookImagePresenter_Factory.newInstance(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(ShopEvaluateActivity activity) {
    // The ProgressDialogHelper is created inside the helper, not at this call.
    injectScreen(activity, new ShopEvaluatePresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(DecorationActivity activity) {
    injectScreen(activity, new DecorationPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(ShopNoticeActivity activity) {
    // ShopNoticeActivity receives a DecorationPresenter, an instance separate from the one given
    // to DecorationActivity.
    injectScreen(activity, new DecorationPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(ShopBusSetActivity activity) {
    injectScreen(activity, new ShopBusSetPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(SetBaobqActivity activity) {
    // SetBaobqActivity and SetYingysjActivity each have their own presenter class, separate from
    // ShopBusSetPresenter.
    injectScreen(activity, new SetBaobqPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(SetYingysjActivity activity) {
    injectScreen(activity, new SetYingysjPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(GoodsSignActivity activity) {
    // GoodsSignActivity is the last screen on the generic helper path; the goods screens below
    // call the member injectors directly.
    injectScreen(activity, new GoodsSignPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  /**
   * P binds the presenter to the screen's own type parameter, so passing a presenter of another
   * class fails at compile time. The helper also creates the ProgressDialogHelper, so callers pass
   * only the presenter.
   */
  private <P extends BasePresenter> void injectScreen(BaseActivity<P> instance, P presenter) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter);BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  private <P extends BasePresenter> void injectScreen(BaseFragment<P> instance, P presenter) {
    // The fragment counterpart of the helper above, with the same order of writes: presenter
    // first, then the progress helper.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter);BaseFragment_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  // goods management
  private CateringMainPresenter getCateringMainPresenter() {
    // Backs four goods screens: catering main, the goods list activity and fragment, and goods
    // edit.
    return new CateringMainPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private StoreJgkcPresenter getStoreJgkcPresenter() {
    // Backs both StoreJgkcActivity and StoreGdszActivity.
    return new StoreJgkcPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  @Override
  public void inject(CateOrTakeMainActivity activity) {
    // CateOrTakeMainActivity's presenter is built inline; it shares only the view and service with
    // the catering screens.
    BaseActivity_MembersInjector.injectMPresenter(activity, new CateOrTakeMainPresenter(providerViewProvider.get(), providesNetApiProvider.get()));BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(CateringMainActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getCateringMainPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(GoodsListActivity activity) {
    // GoodsListActivity shares the presenter class with CateringMainActivity but gets a separate
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(activity, getCateringMainPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(GoodsListFrag fragment) {
    // GoodsListFrag gets the catering presenter through the fragment injector, unlike the
    // activities around it.
    BaseFragment_MembersInjector.injectMPresenter(fragment, getCateringMainPresenter());BaseFragment_MembersInjector.injectProgressDialogHelper(fragment, new ProgressDialogHelper());
  }

  @Override
  public void inject(GoodsEditActivity activity) {
    // Goods editing also receives CateringMainPresenter, as a new instance for each inject call.
    BaseActivity_MembersInjector.injectMPresenter(activity, getCateringMainPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(CateringSearchActivity activity) {
    // Each of the three search screens builds its own presenter class inline.
    BaseActivity_MembersInjector.injectMPresenter(activity, new CateringSearchPresenter(providerViewProvider.get(), providesNetApiProvider.get()));BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(TakeoutSearchActivity activity) {
    // TakeoutSearchPresenter, for takeout goods search, is a class apart from the takeout order
    // search presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, new TakeoutSearchPresenter(providerViewProvider.get(), providesNetApiProvider.get()));BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(StoreSearchActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, new StoreSearchPresenter(providerViewProvider.get(), providesNetApiProvider.get()));BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(StoreJgkcActivity activity) {
    // Reaches StoreJgkcPresenter through its getter, as StoreGdszActivity does below.
    BaseActivity_MembersInjector.injectMPresenter(activity, getStoreJgkcPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(StoreGdszActivity activity) {
    // StoreGdszActivity gets its own StoreJgkcPresenter, not the one held by StoreJgkcActivity.
    BaseActivity_MembersInjector.injectMPresenter(activity, getStoreJgkcPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  /**
   * Collects the two inputs the component cannot make itself; ComModule has no setter because
   * build creates it.
   */
  public static final class Builder {
    private PrensterModule prensterModule;

    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {
    }

    public Builder prensterModule(PrensterModule prensterModule) {
      // Rejects null at once with a NullPointerException, so a null never reaches build.
      this.prensterModule = Preconditions.checkNotNull(prensterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rejection; the AppComponent instance must already exist to be passed here.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * prensterModule and appComponent must be set first, or build throws.
     */
    public ComComponent build() {
      // Throws IllegalStateException naming the missing class when a setter was skipped. The
      // checks run in this order, so a missing prensterModule is reported before a missing
      // appComponent.
      Preconditions.checkBuilderRequirement(prensterModule, PrensterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A new ComModule on every build; the module has no fields, so separate components differ
      // only in their own memoized providers.
      return new DaggerComComponent(new ComModule(), prensterModule, appComponent);
    }
  }

  /**
   * Turns AppComponent's provision method into a Provider, so that the net-service factory can ask
   * for Retrofit lazily.
   */
  private static class AppComponentProvideRetrofit implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentProvideRetrofit(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // Nothing is cached here: each get calls provideRetrofit again and throws a
      // NullPointerException with this message if it returns null.
      return Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

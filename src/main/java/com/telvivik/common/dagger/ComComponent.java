package com.telvivik.common.dagger;

import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.scope.ControllerScope;
import com.telvivik.common.logo.LogoActivity;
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

import dagger.Component;

/**
 * Takes Retrofit from AppComponent. Each inject method gives one screen of the common module its
 * presenter and a progress dialog helper.
 */
@ControllerScope
@Component(modules = {ComModule.class, PrensterModule.class}, dependencies = AppComponent.class)
public interface ComComponent {

    void inject(LogoActivity activity);

    // finance and coupon codes
    void inject(FinanceManageActivity financeManageActivity);

    void inject(TransactionRecordActivity transactionRecordActivity);

    void inject(TransactionRecordSearchActivity transactionRecordSearchActivity);

    void inject(YollonActivity yollonActivity);

    void inject(AddYollonActivity addYollonActivity);

    void inject(ApplyWithdrawalActivity applyWithdrawalActivity);

    void inject(FinanceListActivity financeListActivity);

    void inject(EnterCodeActivity enterCodeActivity);

    void inject(QrCodeActivity qrCodeActivity);

    void inject(CodeSearchActivity codeSearchActivity);

    void inject(ShopListActivity shopListActivity);

    void inject(CouponDescActivity couponDescActivity);
}

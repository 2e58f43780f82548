package com.telvivik.common.dagger;

import com.telvivik.baselib.base.BaseActivity_MembersInjector;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.dagger.modules.PrensterModule_ProviderViewFactory;
import com.telvivik.baselib.helper.ProgressDialogHelper;
import com.telvivik.common.logo.LogoActivity;
import com.telvivik.common.logo.LogoPresenter;
import com.telvivik.common.net.ComNetService;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Providers are wired once when the component is built. Each inject call then creates a fresh
 * presenter around the shared view and net service.
 */
public final class DaggerComComponent implements ComComponent {
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ComNetService> providesNetApiProvider;

  private Provider<IView> providerViewProvider;

  private DaggerComComponent(ComModule comModuleParam, PrensterModule prensterModuleParam, AppComponent appComponentParam) {
    initialize(comModuleParam, prensterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private LogoPresenter getLogoPresenter() {
    return new LogoPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private void initialize(final ComModule comModuleParam, final PrensterModule prensterModuleParam, final AppComponent appComponentParam) {
    this.providerViewProvider = DoubleCheck.provider(PrensterModule_ProviderViewFactory.create(prensterModuleParam));
    this.provideRetrofitProvider = new AppComponentProvideRetrofit(appComponentParam);
    this.providesNetApiProvider = DoubleCheck.provider(ComModule_ProvidesNetApiFactory.create(comModuleParam, provideRetrofitProvider));
  }

  @Override
  public void inject(LogoActivity activity) {
    injectLogoActivity(activity);
  }

  private LogoActivity injectLogoActivity(LogoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLogoPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
    return instance;
  }

  // finance and coupon codes
  private FinanceManagePresenter getFinanceManagePresenter() {
    return new FinanceManagePresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private TransactionRecordPresenter getTransactionRecordPresenter() {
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
    BaseActivity_MembersInjector.injectMPresenter(activity, getFinanceManagePresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(TransactionRecordActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getTransactionRecordPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(TransactionRecordSearchActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getTransactionRecordPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(YollonActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getYollonPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(AddYollonActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getAddYollonPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(ApplyWithdrawalActivity activity) {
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
    BaseActivity_MembersInjector.injectMPresenter(activity, getCouponDescPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  public static final class Builder {
    private PrensterModule prensterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder prensterModule(PrensterModule prensterModule) {
      this.prensterModule = Preconditions.checkNotNull(prensterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * prensterModule and appComponent must be set first, or build throws.
     */
    public ComComponent build() {
      Preconditions.checkBuilderRequirement(prensterModule, PrensterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerComComponent(new ComModule(), prensterModule, appComponent);
    }
  }

  private static class AppComponentProvideRetrofit implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentProvideRetrofit(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

package com.telvivik.common.dagger;

import com.telvivik.baselib.base.BaseActivity_MembersInjector;
import com.telvivik.baselib.base.BaseFragment_MembersInjector;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.dagger.modules.PrensterModule_ProviderViewFactory;
import com.telvivik.baselib.helper.ProgressDialogHelper;
import com.telvivik.common.logo.LogoActivity;
import com.telvivik.common.logo.LogoPresenter;
import com.telvivik.common.mine.printset.PrintAddWifiActivity;
import com.telvivik.common.mine.printset.PrintWifPresenter;
import com.telvivik.common.mine.printset.PrintWifiActivity;
import com.telvivik.common.net.ComNetService;
import com.telvivik.common.order.remark.OrderRemarkActivity;
import com.telvivik.common.order.remark.OrderRemarkPresenter;
import com.telvivik.common.ordertakeout.HistoricalRefund.HistoricalTakeOutRefundOrderActivity;
import com.telvivik.common.ordertakeout.RefundDetail.RefundTDetailActivity;
import com.telvivik.common.ordertakeout.orderdetail.OrderDetailActivity;
import com.telvivik.common.ordertakeout.orderdetail.OrderDetailPresenter;
import com.telvivik.common.ordertakeout.orderlist.OrderListFrag;
import com.telvivik.common.ordertakeout.orderlist.OrderListPresenter;
import com.telvivik.common.ordertakeout.reason.ReasonActivity;
import com.telvivik.common.ordertakeout.search.OrderSearchPresenter;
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

  private PrintWifPresenter getPrintWifPresenter() {
    return new PrintWifPresenter(providerViewProvider.get(), providesNetApiProvider.get());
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

  @Override
  public void inject(PrintWifiActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getPrintWifPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(PrintAddWifiActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getPrintWifPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(OrderRemarkActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OrderRemarkPresenter(providerViewProvider.get(), providesNetApiProvider.get()));BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  // takeout orders
  private OrderDetailPresenter getOrderDetailPresenter() {
    return new OrderDetailPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  @Override
  public void inject(OrderListFrag instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new OrderListPresenter(providerViewProvider.get(), providesNetApiProvider.get()));BaseFragment_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  @Override
  public void inject(OrderTSearchFrag instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new OrderSearchPresenter(providerViewProvider.get(), providesNetApiProvider.get()));BaseFragment_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  @Override
  public void inject(OrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOrderDetailPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  @Override
  public void inject(ReasonActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOrderDetailPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  @Override
  public void inject(HistoricalTakeOutRefundOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOrderDetailPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  @Override
  public void inject(RefundTDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOrderDetailPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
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

/*
 * Implements VisitComponent for the visit screens: the builder checks the two required inputs and
 * creates a VisitModule itself, and initialize wires the view, Retrofit and net service providers.
 * Activities are filled through the generic injectActivity helper and fragments through
 * BaseFragment_MembersInjector. Both receive a presenter made from the cached view and service,
 * plus a new ProgressDialogHelper.
 */
package com.telvivik.visit.dagger;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.base.BaseActivity_MembersInjector;
import com.telvivik.baselib.base.BaseFragment_MembersInjector;
import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.dagger.modules.PrensterModule_ProviderViewFactory;
import com.telvivik.baselib.helper.ProgressDialogHelper;
import com.telvivik.visit.net.VisitNetService;
import com.telvivik.visit.order.HistoricalRefund.HistoricalRefundOrderActivity;
import com.telvivik.visit.order.HistoricalRefund.HistoricalRefundOrderPresenter;
import com.telvivik.visit.order.RefundDetail.RefundDetailActivity;
import com.telvivik.visit.order.VisitOrderFrag;
import com.telvivik.visit.order.RefundDetail.RefundDetailPresenter;
import com.telvivik.visit.order.historyrepairlog.HistoryrepairlogFrag;
import com.telvivik.visit.order.historyrepairlog.HistoryrepairlogPresenter;
import com.telvivik.visit.order.orderdetail.OrderDetailActivity;
import com.telvivik.visit.order.orderdetail.OrderDetailPresenter;
import com.telvivik.visit.order.shopstafflist.ShopstafflistActivity;
import com.telvivik.visit.order.shopstafflist.ShopstafflistPresenter;
import com.telvivik.visit.order.warrantyrefund.WarrantyRefundOrderActivity;
import com.telvivik.visit.order.warrantyrefund.WarrantyRefundOrderPresenter;
import com.telvivik.visit.visitoperat.SetShopActivity;
import com.telvivik.visit.visitoperat.SetShopPresenter;
import com.telvivik.visit.visitoperat.VisitOperatActivity;
import com.telvivik.visit.visitoperat.VisitOperatPresenter;
import com.telvivik.visit.visitoperat.setfwff.SetFwffActivity;
import com.telvivik.visit.visitoperat.setfwff.SetFwffPresenter;
import com.telvivik.visit.visitoperat.setydsz.SetYdszActivity;
import com.telvivik.visit.visitoperat.setydsz.SetYdszPresenter;
import com.telvivik.visit.visitoperat.setydsz.setydtime.SetYdtimeActivity;
import com.telvivik.visit.visitoperat.setydsz.setydtime.SetYdtimePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Providers are wired once when the component is built. Each inject call then creates a fresh
 * presenter around the shared view and net service.
 */
public final class DaggerVisitComponent implements VisitComponent {
  /**
   * Not cached itself; only the net service factory uses it, and DoubleCheck keeps that result, so
   * provideRetrofit runs once per component.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Cached by DoubleCheck, so every visit presenter here receives one shared VisitNetService.
   */
  private Provider<VisitNetService> providesNetApiProvider;

  /**
   * Cached too, so the activities and fragments injected by one component all get the same IView
   * from PrensterModule's factory.
   */
  private Provider<IView> providerViewProvider;

  private DaggerVisitComponent(VisitModule visitModuleParam, PrensterModule prensterModuleParam, AppComponent appComponentParam) {
    initialize(visitModuleParam, prensterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The Retrofit adapter is assigned before the net service factory captures it; the other order
   * would pass null into that factory.
   */
  private void initialize(final VisitModule visitModuleParam, final PrensterModule prensterModuleParam, final AppComponent appComponentParam) {
    this.providerViewProvider = DoubleCheck.provider(PrensterModule_ProviderViewFactory.create(prensterModuleParam));
    this.provideRetrofitProvider = new AppComponentProvideRetrofit(appComponentParam);
    this.providesNetApiProvider = DoubleCheck.provider(VisitModule_ProvidesNetApiFactory.create(visitModuleParam, provideRetrofitProvider));
  }

  /**
   * P ties the presenter to the activity's declared presenter type, so a mismatched pair fails to
   * compile; the presenter is set before a new ProgressDialogHelper.
   */
  private <P extends BasePresenter> void injectActivity(BaseActivity<P> instance, P presenter) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter);BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  @Override
  public void inject(VisitOperatActivity activity) {
    injectActivity(activity, new VisitOperatPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(SetFwffActivity activity) {
    injectActivity(activity, new SetFwffPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(SetYdszActivity activity) {
    injectActivity(activity, new SetYdszPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(SetYdtimeActivity activity) {
    injectActivity(activity, new SetYdtimePresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(SetShopActivity activity) {
    injectActivity(activity, new SetShopPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(ShopstafflistActivity activity) {
    injectActivity(activity, new ShopstafflistPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(HistoricalRefundOrderActivity activity) {
    injectActivity(activity, new HistoricalRefundOrderPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(RefundDetailActivity activity) {
    injectActivity(activity, new RefundDetailPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(WarrantyRefundOrderActivity activity) {
    injectActivity(activity, new WarrantyRefundOrderPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    injectActivity(activity, new OrderDetailPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  /**
   * Fragments go through BaseFragment_MembersInjector, setting the same two members that
   * injectActivity sets for activities.
   */
  @Override
  public void inject(HistoryrepairlogFrag frag) {
    BaseFragment_MembersInjector.injectMPresenter(frag, new HistoryrepairlogPresenter(providerViewProvider.get(), providesNetApiProvider.get()));BaseFragment_MembersInjector.injectProgressDialogHelper(frag, new ProgressDialogHelper());
  }

  @Override
  public void inject(VisitOrderFrag frag) {
    // The order fragment receives a HistoricalRefundOrderPresenter, the same presenter class the
    // historical refund activity gets, rather than a type of its own.
    BaseFragment_MembersInjector.injectMPresenter(frag, new HistoricalRefundOrderPresenter(providerViewProvider.get(), providesNetApiProvider.get()));BaseFragment_MembersInjector.injectProgressDialogHelper(frag, new ProgressDialogHelper());
  }

  /**
   * VisitModule has no setter because build creates it with its no-argument constructor.
   */
  public static final class Builder {
    private PrensterModule prensterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder prensterModule(PrensterModule prensterModule) {
      // A null argument fails here with NullPointerException, so build's checks catch only a
      // setter that was never called.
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
    public VisitComponent build() {
      // Both checks throw IllegalStateException when the matching setter was skipped.
      Preconditions.checkBuilderRequirement(prensterModule, PrensterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build makes a new component with its own cached view and service, unrelated to
      // earlier builds.
      return new DaggerVisitComponent(new VisitModule(), prensterModule, appComponent);
    }
  }

  /**
   * Lets the net service factory pull Retrofit from AppComponent only when it is first asked.
   */
  private static class AppComponentProvideRetrofit implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentProvideRetrofit(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit from AppComponent throws NullPointerException with this message rather
      // than reaching the factory.
      return Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Dagger component that gives the market module's activities and fragments their presenters and
 * progress dialog helpers. It is created through Builder, which needs a PrensterModule (the screen
 * that acts as the view) and the app component (the source of Retrofit); build adds its own
 * MarketModule. initialize wraps the view provider and the net service provider in DoubleCheck, so
 * one component makes a single view and a single MarketNetService and reuses them. MarketMainFrag,
 * for one, builds its own component with itself as the view and calls inject(this) once.
 */
package com.telvivik.market.dagger;

import com.telvivik.baselib.a_example.act.ExampleActivity;
import com.telvivik.baselib.a_example.frag.ExampleFrag;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.base.BaseActivity_MembersInjector;
import com.telvivik.baselib.base.BaseFragment;
import com.telvivik.baselib.base.BaseFragment_MembersInjector;
import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.dagger.modules.PrensterModule_ProviderViewFactory;
import com.telvivik.baselib.helper.ProgressDialogHelper;
import com.telvivik.market.StoreOperat.CustomizeRulesSet.CustomizeRulesSetActivity;
import com.telvivik.market.StoreOperat.FreeShippingFee.FreeShippingFeeActivity;
import com.telvivik.market.StoreOperat.deliveryset.DeliverySetActivity;
import com.telvivik.market.StoreOperat.deliveryset.DeliverySetPresenter;
import com.telvivik.market.StoreOperat.deliverytimeset.DeliveryTimeSetActivity;
import com.telvivik.market.StoreOperat.pickupset.PickupSetActivity;
import com.telvivik.market.StoreOperat.pickuptimeset.PickupTimeSetActivity;
import com.telvivik.market.StoreOperat.rulesset.RulesSetActivity;
import com.telvivik.market.StoreOperat.rulesset.RulesSetPresenter_Factory;
import com.telvivik.market.main.MarketMainFrag;
import com.telvivik.market.main.MarketMainPresenter;
import com.telvivik.market.net.MarketNetService;
import com.telvivik.market.order.HistoricalRefund.HistoricalRefundOrderActivity;
import com.telvivik.market.order.RefundDetail.RefundDetailActivity;
import com.telvivik.market.order.RefundDetail.RefundDetailPresenter;
import com.telvivik.market.order.RefusedRefund.RefusedRefundActivity;
import com.telvivik.market.order.ReturnAddress.ReturnAddressActivity;
import com.telvivik.market.order.ReturnAddress.ReturnAddressPresenter;
import com.telvivik.market.order.kdfahuoweb.KdfahuowebActivity;
import com.telvivik.market.order.kdfahuoweb.KdfahuowebPresenter;
import com.telvivik.market.order.kdlog.KdlogActivity;
import com.telvivik.market.order.kdlog.KdlogPresenter;
import com.telvivik.market.order.kuaidilist.KuaidilistActivity;
import com.telvivik.market.order.kuaidilist.KuaidilistPresenter_Factory;
import com.telvivik.market.order.mkshopaddress.MkshopaddressActivity;
import com.telvivik.market.order.orderdetail.OrderDetailActivity;
import com.telvivik.market.order.orderdetail.OrderDetailPresenter;
import com.telvivik.market.order.orderlist.OrderListFrag;
import com.telvivik.market.order.ordermain.OrderMainFrag;
import com.telvivik.market.order.ordersearch.OrderSearchFrag;
import com.telvivik.market.order.ordersearch.OrderSearchPresenter;
import com.telvivik.market.order.ordertab.MarketOrderTabFrag;
import com.telvivik.market.order.ordertab.OrderListPresenter;
import com.telvivik.market.order.reason.ReasonActivity;
import com.telvivik.market.order.reason.ReasonPresenter;
import com.telvivik.market.order.refund.RefundOrderFrag;
import com.telvivik.market.order.remark.OrderRemarkActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Providers are wired once when the component is built. Each inject call then creates a fresh
 * presenter around the shared view and net service. Screens without server calls get only their
 * progress dialog helper; the plain example screens have nothing to inject.
 */
public final class DaggerMarketComponent implements MarketComponent {
  /**
   * Asks the app component for Retrofit on every get and caches nothing itself. The only thing
   * that asks it is the cached net service provider, which does so once.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Cached: the Retrofit service is built at the first request and then passed to every presenter
   * that this component creates.
   */
  private Provider<MarketNetService> providesNetApiProvider;

  /**
   * Cached view from the PrensterModule. MarketMainPresenter, for one, casts it to its own
   * contract view, so the screen in the module has to implement the contract of the presenter it
   * receives.
   */
  private Provider<IView> providerViewProvider;

  /**
   * Private; only Builder.build reaches it, after both required parts have been checked.
   */
  private DaggerMarketComponent(MarketModule marketModuleParam, PrensterModule prensterModuleParam, AppComponent appComponentParam) {
    initialize(marketModuleParam, prensterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The Retrofit provider is assigned before the net service factory is created because the
   * factory keeps the provider reference it is given at that moment; swapping these two lines
   * would hand it null and fail at the first service request.
   */
  private void initialize(final MarketModule marketModuleParam, final PrensterModule prensterModuleParam, final AppComponent appComponentParam) {
    this.providerViewProvider = DoubleCheck.provider(PrensterModule_ProviderViewFactory.create(prensterModuleParam));
    this.provideRetrofitProvider = new AppComponentProvideRetrofit(appComponentParam);
    this.providesNetApiProvider = DoubleCheck.provider(MarketModule_ProvidesNetApiFactory.create(marketModuleParam, provideRetrofitProvider));
  }

  /**
   * Because of DoubleCheck, every call returns the same view instance.
   */
  private IView view() {
    return providerViewProvider.get();
  }

  private MarketNetService service() {
    return providesNetApiProvider.get();
  }

  /**
   * Sets the presenter through the members injector and adds a new ProgressDialogHelper on each
   * call. The presenter may be null, and screens injected with null get a null mPresenter.
   */
  private static <P extends BasePresenter> void injectActivity(BaseActivity<P> instance, P presenter) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter);BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  /**
   * Does the same for fragments: the presenter, which may be null, and a helper of their own that
   * is not shared with other screens.
   */
  private static <P extends BasePresenter> void injectFragment(BaseFragment<P> instance, P presenter) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter);BaseFragment_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  /**
   * Injects nothing, not even a progress dialog helper.
   */
  @Override
  public void inject(ExampleActivity mainactivity) {
  }

  @Override
  public void inject(ExampleFrag mainactivity) {
  }

  @Override
  public void inject(MarketMainFrag mainFrag) {
    injectFragment(mainFrag, new MarketMainPresenter(view(), service()));
  }

  @Override
  public void inject(OrderMainFrag orderMainFrag) {
    injectFragment(orderMainFrag, null);
  }

  @Override
  public void inject(OrderListFrag orderListFrag) {
    injectFragment(orderListFrag, new OrderListPresenter(view(), service()));
  }

  @Override
  public void inject(OrderSearchFrag orderSearchFrag) {
    injectFragment(orderSearchFrag, new OrderSearchPresenter(view(), service()));
  }

  /**
   * The refund list uses the same presenter class as the search screen; each inject still creates
   * its own instance.
   */
  @Override
  public void inject(RefundOrderFrag refundOrderFrag) {
    injectFragment(refundOrderFrag, new OrderSearchPresenter(view(), service()));
  }

  @Override
  public void inject(HistoricalRefundOrderActivity orderActivity) {
    injectActivity(orderActivity, null);
  }

  /**
   * The tab fragment uses the same OrderListPresenter class as OrderListFrag.
   */
  @Override
  public void inject(MarketOrderTabFrag mainFrag) {
    injectFragment(mainFrag, new OrderListPresenter(view(), service()));
  }

  @Override
  public void inject(ReasonActivity orderActivity) {
    injectActivity(orderActivity, new ReasonPresenter(view(), service()));
  }

  @Override
  public void inject(RefundDetailActivity orderActivity) {
    injectActivity(orderActivity, new RefundDetailPresenter(view(), service()));
  }

  /**
   * The remark screen reuses ReasonPresenter, as the reason screen and the refused-refund screen
   * do.
   */
  @Override
  public void inject(OrderRemarkActivity orderRemarkActivity) {
    injectActivity(orderRemarkActivity, new ReasonPresenter(view(), service()));
  }

  @Override
  public void inject(RefusedRefundActivity orderActivity) {
    injectActivity(orderActivity, new ReasonPresenter(view(), service()));
  }

  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    injectActivity(orderDetailActivity, new OrderDetailPresenter(view(), service()));
  }

  @Override
  public void inject(RulesSetActivity rulesSetActivity) {
    // Goes through the presenter's factory newInstance, which takes the same view and service as a
    // direct constructor call.
    injectActivity(rulesSetActivity, RulesSetPresenter_Factory.newInstance(view(), service()));
  }

  @Override
  public void inject(PickupSetActivity pickupSetActivity) {
    // The pickup screen is given DeliverySetPresenter, the presenter of the delivery screen.
    injectActivity(pickupSetActivity, new DeliverySetPresenter(view(), service()));
  }

  @Override
  public void inject(PickupTimeSetActivity pickupTimeSetActivity) {
    injectActivity(pickupTimeSetActivity, null);
  }

  @Override
  public void inject(DeliverySetActivity rulesSetActivity) {
    injectActivity(rulesSetActivity, new DeliverySetPresenter(view(), service()));
  }

  @Override
  public void inject(DeliveryTimeSetActivity orderDetailActivity) {
    injectActivity(orderDetailActivity, null);
  }

  @Override
  public void inject(CustomizeRulesSetActivity rulesSetActivity) {
    injectActivity(rulesSetActivity, null);
  }

  @Override
  public void inject(FreeShippingFeeActivity rulesSetActivity) {
    injectActivity(rulesSetActivity, null);
  }

  @Override
  public void inject(KdlogActivity kdlogActivity) {
    injectActivity(kdlogActivity, new KdlogPresenter(view(), service()));
  }

  @Override
  public void inject(KdfahuowebActivity freeShippingFeeActivity) {
    injectActivity(freeShippingFeeActivity, new KdfahuowebPresenter(view(), service()));
  }

  @Override
  public void inject(KuaidilistActivity freeShippingFeeActivity) {
    injectActivity(freeShippingFeeActivity, KuaidilistPresenter_Factory.newInstance(view(), service()));
  }

  @Override
  public void inject(ReturnAddressActivity freeShippingFeeActivity) {
    injectActivity(freeShippingFeeActivity, new ReturnAddressPresenter(view(), service()));
  }

  @Override
  public void inject(MkshopaddressActivity freeShippingFeeActivity) {
    // The shop-address screen shares ReturnAddressPresenter with the return-address screen.
    injectActivity(freeShippingFeeActivity, new ReturnAddressPresenter(view(), service()));
  }

  /**
   * Only prensterModule and appComponent can be set; MarketModule cannot be supplied from outside.
   */
  public static final class Builder {
    private PrensterModule prensterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder prensterModule(PrensterModule prensterModule) {
      // checkNotNull throws at once on a null argument, so a null module fails at the setter
      // rather than at build.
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
    public MarketComponent build() {
      Preconditions.checkBuilderRequirement(prensterModule, PrensterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each component gets a fresh MarketModule. It has no fields, so only the cached service
      // differs between components.
      return new DaggerMarketComponent(new MarketModule(), prensterModule, appComponent);
    }
  }

  /**
   * Adapts the app component's provideRetrofit to the Provider interface that the net service
   * factory expects.
   */
  private static class AppComponentProvideRetrofit implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentProvideRetrofit(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit from the app component becomes a NullPointerException with this message at
      // the first net service request, not when the component is built.
      return Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

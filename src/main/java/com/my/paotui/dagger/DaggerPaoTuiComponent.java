/*
 * Builds the errand screens' presenters through providers set by hand. The builder checks that a
 * PrensterModule and an AppComponent were given, and the constructor wires three providers from
 * them. DoubleCheck keeps the view and the PaoTuiNetService single per component instance.
 * Retrofit is pulled from AppComponent only when the net service is first needed. Each inject
 * method stores the new presenter, with a new ProgressDialogHelper, into the screen through the
 * base class injectors.
 */
package com.my.paotui.dagger;

import com.my.paotui.applyback.ApplyBackActivity;
import com.my.paotui.applyback.ApplyBackPresenter;
import com.my.paotui.editget.EditGetAddressActivity;
import com.my.paotui.editshop.EditAddressActivity;
import com.my.paotui.editshop.EditAddressPresenter;
import com.my.paotui.handorder.HandOrderActivity;
import com.my.paotui.handorder.HandOrderPresenter;
import com.my.paotui.net.PaoTuiNetService;
import com.my.paotui.order.orderdetail.OrderDetailPresenter;
import com.my.paotui.order.orderdetail.PaoTuiOrderDetailActivity;
import com.my.paotui.order.orderlist.OrderListPresenter;
import com.my.paotui.order.orderlist.PaoTuiOrderListFrag;
import com.my.paotui.order.ordermenu.PaoTuiOrderTabFrag;
import com.my.paotui.order.ordermenu.PaoTuiOrderTabPresenter;
import com.my.paotui.orderlog.TimeLinePresenter;
import com.my.paotui.orderlog.TimeLogActivity;
import com.my.paotui.reback.BackMoneyPresenter;
import com.my.paotui.reback.RebackDetailActivity;
import com.my.paotui.search.OrderSearchFrag;
import com.my.paotui.search.OrderSearchPresenter;
import com.my.paotui.shopaddress.AddressPresenter;
import com.my.paotui.shopaddress.ShopAddressActivity;
import com.my.paotui.tongji.PaoTuiTongjiActivity;
import com.my.paotui.tongji.TongjiPresenter;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Providers are wired once when the component is built. Each inject call then creates a fresh
 * presenter around the shared view and net service.
 */
public final class DaggerPaoTuiComponent implements PaoTuiComponent {
  /**
   * Not cached: each get asks AppComponent again, but only the cached net service factory reads
   * it.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * The first get builds the service through Retrofit.create, and later gets return that same
   * object.
   */
  private Provider<PaoTuiNetService> providesNetApiProvider;

  /**
   * Returns the view that the PrensterModule was built with, so every presenter from this
   * component is bound to that one screen. Injecting another screen with it would give that screen
   * a presenter pointing at the wrong view.
   */
  private Provider<IView> providerViewProvider;

  private DaggerPaoTuiComponent(PaoTuiModule paoTuiModuleParam, PrensterModule prensterModuleParam, AppComponent appComponentParam) {
    initialize(paoTuiModuleParam, prensterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PaoTuiModule paoTuiModuleParam, final PrensterModule prensterModuleParam, final AppComponent appComponentParam) {
    this.providerViewProvider = DoubleCheck.provider(PrensterModule_ProviderViewFactory.create(prensterModuleParam));
    this.provideRetrofitProvider = new AppComponentProvideRetrofit(appComponentParam);
    // This is built from provideRetrofitProvider, so that provider must be assigned first.
    this.providesNetApiProvider = DoubleCheck.provider(PaoTuiModule_ProvidesNetApiFactory.create(paoTuiModuleParam, provideRetrofitProvider));
  }

  private IView view() {
    return providerViewProvider.get();
  }

  private PaoTuiNetService net() {
    return providesNetApiProvider.get();
  }

  /**
   * The type parameter ties the presenter type to the activity's BaseActivity type, so a
   * mismatched presenter fails at compile time.
   */
  private static <P extends BasePresenter> void injectActivity(BaseActivity<P> instance, P presenter) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter);BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  /**
   * This is the fragment counterpart of injectActivity, using the BaseFragment injectors.
   */
  private static <P extends BasePresenter> void injectFragment(BaseFragment<P> instance, P presenter) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter);BaseFragment_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  @Override
  public void inject(PaoTuiOrderTabFrag frag) {
    // Calling inject again replaces the screen's presenter with a second one bound to the same
    // view and service.
    injectFragment(frag, new PaoTuiOrderTabPresenter(view(), net()));
  }

  @Override
  public void inject(PaoTuiOrderListFrag frag) {
    injectFragment(frag, new OrderListPresenter(view(), net()));
  }

  @Override
  public void inject(OrderSearchFrag frag) {
    injectFragment(frag, new OrderSearchPresenter(view(), net()));
  }

  @Override
  public void inject(PaoTuiOrderDetailActivity activity) {
    injectActivity(activity, new OrderDetailPresenter(view(), net()));
  }

  @Override
  public void inject(HandOrderActivity activity) {
    injectActivity(activity, new HandOrderPresenter(view(), net()));
  }

  @Override
  public void inject(EditAddressActivity activity) {
    injectActivity(activity, new EditAddressPresenter(view(), net()));
  }

  @Override
  public void inject(EditGetAddressActivity activity) {
    // Both address editors get the same EditAddressPresenter type.
    injectActivity(activity, new EditAddressPresenter(view(), net()));
  }

  @Override
  public void inject(ShopAddressActivity activity) {
    injectActivity(activity, new AddressPresenter(view(), net()));
  }

  @Override
  public void inject(TimeLogActivity activity) {
    injectActivity(activity, new TimeLinePresenter(view(), net()));
  }

  @Override
  public void inject(RebackDetailActivity activity) {
    injectActivity(activity, new BackMoneyPresenter(view(), net()));
  }

  @Override
  public void inject(ApplyBackActivity activity) {
    injectActivity(activity, new ApplyBackPresenter(view(), net()));
  }

  @Override
  public void inject(PaoTuiTongjiActivity activity) {
    injectActivity(activity, new TongjiPresenter(view(), net()));
  }

  public static final class Builder {
    private PrensterModule prensterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder prensterModule(PrensterModule prensterModule) {
      // A null module is rejected at once here, not later at build.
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
    public PaoTuiComponent build() {
      Preconditions.checkBuilderRequirement(prensterModule, PrensterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // PaoTuiModule has no setter on the builder, so build creates it itself.
      return new DaggerPaoTuiComponent(new PaoTuiModule(), prensterModule, appComponent);
    }
  }

  private static class AppComponentProvideRetrofit implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentProvideRetrofit(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit from AppComponent throws here with this message instead of reaching
      // Retrofit.create.
      return Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

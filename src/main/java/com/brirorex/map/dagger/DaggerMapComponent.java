/*
 * Sets the address picker's presenter and progress dialog helper on ShopXzAddressActivity. The
 * builder insists on a PrensterModule and an AppComponent and then makes its own MapModule.
 * initialize chains the providers in order: the view comes from PrensterModule, Retrofit comes
 * from the AppComponent, and the net service is made from that Retrofit. The view and net service
 * providers are wrapped in DoubleCheck, so each produces at most one instance per component, while
 * every inject call builds a new presenter and a new dialog helper.
 */
package com.brirorex.map.dagger;

import com.telvivik.baselib.base.BaseActivity_MembersInjector;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.dagger.modules.PrensterModule_ProviderViewFactory;
import com.telvivik.baselib.helper.ProgressDialogHelper;
import com.brirorex.map.shopxzaddress.ShopXzAddressActivity;
import com.brirorex.map.shopxzaddress.ShopXzAddressPresenter;
import com.brirorex.map.net.MapNetService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Providers are wired once when the component is built. Each inject call then creates a fresh
 * presenter around the shared view and net service.
 */
public final class DaggerMapComponent implements MapComponent {
  /**
   * Not cached itself; it is read only through the net service factory, whose DoubleCheck wrapper
   * asks it once.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * DoubleCheck keeps the first MapNetService it gets, so retrofit.create runs once per component.
   */
  private Provider<MapNetService> providesNetApiProvider;

  private Provider<IView> providerViewProvider;

  private DaggerMapComponent(MapModule mapModuleParam, PrensterModule prensterModuleParam, AppComponent appComponentParam) {
    initialize(mapModuleParam, prensterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The first call triggers both cached providers; later calls reuse their instances and only the
   * presenter is new.
   */
  private ShopXzAddressPresenter getShopXzAddressPresenter() {
    return new ShopXzAddressPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  /**
   * The net service factory captures provideRetrofitProvider when it is created, so that field
   * must be assigned before the third line runs, or the factory would hold null.
   */
  private void initialize(final MapModule mapModuleParam, final PrensterModule prensterModuleParam, final AppComponent appComponentParam) {
    this.providerViewProvider = DoubleCheck.provider(PrensterModule_ProviderViewFactory.create(prensterModuleParam));
    this.provideRetrofitProvider = new AppComponentProvideRetrofit(appComponentParam);
    this.providesNetApiProvider = DoubleCheck.provider(MapModule_ProvidesNetApiFactory.create(mapModuleParam, provideRetrofitProvider));
  }

  @Override
  public void inject(ShopXzAddressActivity activity) {
    injectShopXzAddressActivity(activity);
  }

  private ShopXzAddressActivity injectShopXzAddressActivity(ShopXzAddressActivity instance) {
    // Two presenters injected through two inject calls share the same view and net service but are
    // separate objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, getShopXzAddressPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
    return instance;
  }

  public static final class Builder {
    private PrensterModule prensterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder prensterModule(PrensterModule prensterModule) {
      // checkNotNull throws NullPointerException at once, so a null module fails here instead of
      // at build.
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
    public MapComponent build() {
      Preconditions.checkBuilderRequirement(prensterModule, PrensterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // MapModule has no state and is always made here, so callers cannot pass one in.
      return new DaggerMapComponent(new MapModule(), prensterModule, appComponent);
    }
  }

  /**
   * Adapts the AppComponent's provideRetrofit method to the Provider that the net service factory
   * expects.
   */
  private static class AppComponentProvideRetrofit implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentProvideRetrofit(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit from the AppComponent throws NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

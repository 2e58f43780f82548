/*
 * Sets presenters and progress dialog helpers on the two registration screens. The builder
 * requires a PrensterModule and an AppComponent and makes its own SettledModule. initialize wires
 * three providers in order: the view from PrensterModule, Retrofit from the AppComponent, and the
 * SettledNetService made from that Retrofit. The view and net service providers are cached by
 * DoubleCheck, so both presenter types share one view and one net service per component, while
 * each inject call builds a new presenter and dialog helper.
 */
package com.brirorex.settled.dagger;

import com.telvivik.baselib.base.BaseActivity_MembersInjector;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.dagger.modules.PrensterModule_ProviderViewFactory;
import com.telvivik.baselib.helper.ProgressDialogHelper;
import com.brirorex.settled.category.ShopCategoryActivity;
import com.brirorex.settled.category.StoreCatListPresenter;
import com.brirorex.settled.main.ShopTypeActivity;
import com.brirorex.settled.main.ShopTypePresenter;
import com.brirorex.settled.net.SettledNetService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Providers are wired once when the component is built. Each inject call then creates a fresh
 * presenter around the shared view and net service.
 */
public final class DaggerSettledComponent implements SettledComponent {
  /**
   * Not cached itself; only the cached net service factory reads it, so it is asked once.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * DoubleCheck keeps the first SettledNetService, so retrofit.create runs once per component.
   */
  private Provider<SettledNetService> providesNetApiProvider;

  /**
   * Both presenter types receive this one view, and each presenter casts it to its own contract.
   */
  private Provider<IView> providerViewProvider;

  private DaggerSettledComponent(SettledModule settledModuleParam, PrensterModule prensterModuleParam, AppComponent appComponentParam) {
    initialize(settledModuleParam, prensterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private ShopTypePresenter getShopTypePresenter() {
    // Throws ClassCastException inside the presenter unless the view implements
    // ShopTypeContract.View.
    return new ShopTypePresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private StoreCatListPresenter getStoreCatListPresenter() {
    // Likewise needs a view implementing StoreCatListContract.View.
    return new StoreCatListPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private void initialize(final SettledModule settledModuleParam, final PrensterModule prensterModuleParam, final AppComponent appComponentParam) {
    this.providerViewProvider = DoubleCheck.provider(PrensterModule_ProviderViewFactory.create(prensterModuleParam));
    this.provideRetrofitProvider = new AppComponentProvideRetrofit(appComponentParam);
    // The factory captures provideRetrofitProvider as it is now, so that field has to be assigned
    // on the line before.
    this.providesNetApiProvider = DoubleCheck.provider(SettledModule_ProvidesNetApiFactory.create(settledModuleParam, provideRetrofitProvider));
  }

  @Override
  public void inject(ShopTypeActivity activity) {
    injectShopTypeActivity(activity);
  }

  @Override
  public void inject(ShopCategoryActivity activity) {
    injectShopCategoryActivity(activity);
  }

  private ShopTypeActivity injectShopTypeActivity(ShopTypeActivity instance) {
    // Injects the presenter first, then a new dialog helper.
    BaseActivity_MembersInjector.injectMPresenter(instance, getShopTypePresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
    return instance;
  }

  private ShopCategoryActivity injectShopCategoryActivity(ShopCategoryActivity instance) {
    // Same steps as for ShopTypeActivity, but with the category presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, getStoreCatListPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
    return instance;
  }

  public static final class Builder {
    private PrensterModule prensterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder prensterModule(PrensterModule prensterModule) {
      // A null module throws NullPointerException here instead of at build.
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
    public SettledComponent build() {
      Preconditions.checkBuilderRequirement(prensterModule, PrensterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // SettledModule has no state and is always made here.
      return new DaggerSettledComponent(new SettledModule(), prensterModule, appComponent);
    }
  }

  /**
   * Adapts the AppComponent's provideRetrofit method to a Provider for the net service factory.
   */
  private static class AppComponentProvideRetrofit implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentProvideRetrofit(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit throws NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

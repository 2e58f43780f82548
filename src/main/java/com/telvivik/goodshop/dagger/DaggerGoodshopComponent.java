/*
 * The Builder collects a PrensterModule and the AppComponent, and build adds its own
 * GoodshopModule before initialize wires three providers. The view and net-service providers are
 * wrapped in DoubleCheck, so each object is created on the first get and returned unchanged
 * afterwards. Because the net service is cached, the Retrofit adapter is asked for a Retrofit only
 * when that first service is built. Each inject method pairs an activity with its presenter type
 * and a new ProgressDialogHelper and hands both to BaseActivity_MembersInjector.
 */
package com.telvivik.goodshop.dagger;

import com.telvivik.baselib.base.BaseActivity_MembersInjector;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.dagger.modules.PrensterModule_ProviderViewFactory;
import com.telvivik.baselib.helper.ProgressDialogHelper;
import com.telvivik.goodshop.groupmanagement.GroupPresenter;
import com.telvivik.goodshop.groupmanagement.GroupmentActivity;
import com.telvivik.goodshop.groupmanagement.pubgroup.PubGroupActivity;
import com.telvivik.goodshop.groupmanagement.pubgroup.applystores.ApplyStoresActivity;
import com.telvivik.goodshop.groupmanagement.pubgroup.applystores.ApplyStoresPresenter;
import com.telvivik.goodshop.groupmanagement.pubgroup.belongone.BelongOneActivity;
import com.telvivik.goodshop.groupmanagement.pubgroup.belongone.BelongOnePresenter;
import com.telvivik.goodshop.net.GoodshopNetService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Providers are wired once when the component is built. Each inject call then creates a fresh
 * presenter around the shared view and net service.
 */
public final class DaggerGoodshopComponent implements GoodshopComponent {
  /**
   * Not cached itself; it is only read through the net-service factory.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Cached: the first get builds the service from Retrofit, and every later get returns that same
   * instance.
   */
  private Provider<GoodshopNetService> providesNetApiProvider;

  /**
   * Cached view taken from the PrensterModule given to the builder, so every presenter this
   * component makes calls back the same object.
   */
  private Provider<IView> providerViewProvider;

  /**
   * Only Builder.build calls this, after both required inputs have been checked.
   */
  private DaggerGoodshopComponent(GoodshopModule goodshopModuleParam, PrensterModule prensterModuleParam, AppComponent appComponentParam) {
    initialize(goodshopModuleParam, prensterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new GroupPresenter on every call; GroupmentActivity and PubGroupActivity both receive this
   * type.
   */
  private GroupPresenter getGroupPresenter() {
    return new GroupPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private ApplyStoresPresenter getApplyStoresPresenter() {
    return new ApplyStoresPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private BelongOnePresenter getBelongOnePresenter() {
    return new BelongOnePresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  /**
   * Order matters: the Retrofit provider must exist before the net-service factory captures it.
   * Swapping the last two lines would hand the factory a null provider, which would fail at its
   * first get.
   */
  private void initialize(final GoodshopModule goodshopModuleParam, final PrensterModule prensterModuleParam, final AppComponent appComponentParam) {
    this.providerViewProvider = DoubleCheck.provider(PrensterModule_ProviderViewFactory.create(prensterModuleParam));
    this.provideRetrofitProvider = new AppComponentProvideRetrofit(appComponentParam);
    this.providesNetApiProvider = DoubleCheck.provider(GoodshopModule_ProvidesNetApiFactory.create(goodshopModuleParam, provideRetrofitProvider));
  }

  @Override
  public void inject(GroupmentActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getGroupPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(PubGroupActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getGroupPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(ApplyStoresActivity activity) {
    // ApplyStoresActivity and BelongOneActivity each get their own presenter type, built from the
    // same cached view and service.
    BaseActivity_MembersInjector.injectMPresenter(activity, getApplyStoresPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(BelongOneActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getBelongOnePresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  public static final class Builder {
    private PrensterModule prensterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder prensterModule(PrensterModule prensterModule) {
      // checkNotNull throws at once on null, so a bad argument fails here rather than at build.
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
    public GoodshopComponent build() {
      Preconditions.checkBuilderRequirement(prensterModule, PrensterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // GoodshopModule has no setter; build always creates a new one.
      return new DaggerGoodshopComponent(new GoodshopModule(), prensterModule, appComponent);
    }
  }

  /**
   * Adapts the app component's provideRetrofit to a Provider, calling it on every get without
   * caching.
   */
  private static class AppComponentProvideRetrofit implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentProvideRetrofit(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit throws NullPointerException with this message instead of reaching the
      // net-service factory.
      return Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

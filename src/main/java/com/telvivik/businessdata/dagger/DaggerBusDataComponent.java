/*
 * Implements BusDataComponent by building a small provider graph once in initialize and drawing on
 * it for every injection. The IView provider and the BusDataNetService provider are wrapped in
 * DoubleCheck, so one component instance hands out a single view object and a single service
 * object. The service is built from the Retrofit instance that AppComponent supplies. Each inject
 * call creates a fresh presenter of the screen's type from those two shared objects, adds a new
 * ProgressDialogHelper, and sets both through the base activity or fragment members injector.
 * Instances come only from Builder.
 */
package com.telvivik.businessdata.dagger;

import com.telvivik.baselib.base.BaseActivity_MembersInjector;
import com.telvivik.baselib.base.BaseFragment_MembersInjector;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.dagger.modules.PrensterModule_ProviderViewFactory;
import com.telvivik.baselib.helper.ProgressDialogHelper;
import com.telvivik.businessdata.catering.CateringActivity;
import com.telvivik.businessdata.catering.CateringPresenter;
import com.telvivik.businessdata.coreindex.CoreIndexActivity;
import com.telvivik.businessdata.coreindex.CoreIndexPresenter;
import com.telvivik.businessdata.main.BusDataMainActivity;
import com.telvivik.businessdata.main.BusDataMainFrag;
import com.telvivik.businessdata.main.BusDataMainPresenter;
import com.telvivik.businessdata.marketing.MarketingActivity;
import com.telvivik.businessdata.marketing.MarketingPresenter;
import com.telvivik.businessdata.net.BusDataNetService;
import com.telvivik.businessdata.workertj.WorkertjActivity;
import com.telvivik.businessdata.workertj.WorkertjPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerBusDataComponent implements BusDataComponent {
  /**
   * This provider is not cached. Each get asks AppComponent again, but the DoubleCheck net-service
   * provider calls it at most once.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<BusDataNetService> providesNetApiProvider;

  /**
   * Cached per component instance, so every presenter created here receives the same IView.
   */
  private Provider<IView> providerViewProvider;

  private DaggerBusDataComponent(BusDataModule busDataModuleParam, PrensterModule prensterModuleParam, AppComponent appComponentParam) {
    initialize(busDataModuleParam, prensterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Presenters are unscoped, so injecting two screens, or the same screen twice, yields separate
   * presenters that share the view and service objects.
   */
  private BusDataMainPresenter getBusDataMainPresenter() {
    return new BusDataMainPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private CoreIndexPresenter getCoreIndexPresenter() {
    return new CoreIndexPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private MarketingPresenter getMarketingPresenter() {
    return new MarketingPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private CateringPresenter getCateringPresenter() {
    return new CateringPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private WorkertjPresenter getWorkertjPresenter() {
    return new WorkertjPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private void initialize(final BusDataModule busDataModuleParam, final PrensterModule prensterModuleParam, final AppComponent appComponentParam) {
    // All providers are wired here before any inject call can run. The Retrofit adapter must exist
    // before the net-service factory, which captures it.
    this.providerViewProvider = DoubleCheck.provider(PrensterModule_ProviderViewFactory.create(prensterModuleParam));
    this.provideRetrofitProvider = new AppComponentProvideRetrofit(appComponentParam);
    // DoubleCheck runs the module's provider method lazily on the first get, and only once.
    // Retrofit is therefore first requested from AppComponent when the first presenter is built.
    this.providesNetApiProvider = DoubleCheck.provider(BusDataModule_ProvidesNetApiFactory.create(busDataModuleParam, provideRetrofitProvider));
  }

  @Override
  public void inject(BusDataMainActivity activity) {
    injectBusDataMainActivity(activity);
  }

  @Override
  public void inject(CoreIndexActivity activity) {
    injectCoreIndexActivity(activity);
  }

  @Override
  public void inject(MarketingActivity activity) {
    injectMarketingActivity(activity);
  }

  @Override
  public void inject(CateringActivity activity) {
    injectCateringActivity(activity);
  }

  @Override
  public void inject(WorkertjActivity activity) {
    injectWorkertjActivity(activity);
  }

  @Override
  public void inject(BusDataMainFrag frag) {
    injectBusDataMainFrag(frag);
  }

  private BusDataMainActivity injectBusDataMainActivity(BusDataMainActivity instance) {
    // Each screen gets its own ProgressDialogHelper; none is shared between injections.
    BaseActivity_MembersInjector.injectMPresenter(instance, getBusDataMainPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
    return instance;
  }

  private CoreIndexActivity injectCoreIndexActivity(CoreIndexActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCoreIndexPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
    return instance;
  }

  private MarketingActivity injectMarketingActivity(MarketingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMarketingPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
    return instance;
  }

  private CateringActivity injectCateringActivity(CateringActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCateringPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
    return instance;
  }

  private WorkertjActivity injectWorkertjActivity(WorkertjActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getWorkertjPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
    return instance;
  }

  private BusDataMainFrag injectBusDataMainFrag(BusDataMainFrag instance) {
    // The fragment uses the fragment base injector but the same presenter type as the main
    // activity. It still receives a separate presenter instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, getBusDataMainPresenter());BaseFragment_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
    return instance;
  }

  public static final class Builder {
    private BusDataModule busDataModule;

    private PrensterModule prensterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder busDataModule(BusDataModule busDataModule) {
      // A null module throws NullPointerException here, at the setter, rather than later in build.
      this.busDataModule = Preconditions.checkNotNull(busDataModule);
      return this;
    }

    public Builder prensterModule(PrensterModule prensterModule) {
      this.prensterModule = Preconditions.checkNotNull(prensterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BusDataComponent build() {
      // BusDataModule is optional: when it is not supplied, a default instance is constructed.
      if (busDataModule == null) {
        this.busDataModule = new BusDataModule();
      }
      // Throws IllegalStateException naming the class if the caller never set this dependency.
      Preconditions.checkBuilderRequirement(prensterModule, PrensterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBusDataComponent(busDataModule, prensterModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent's Retrofit method into a Provider so the module factory can depend on it.
   */
  private static class AppComponentProvideRetrofit implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentProvideRetrofit(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit from AppComponent fails here with NullPointerException instead of reaching
      // the net-service factory.
      return Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Builds the takeaway component: the builder checks its two required inputs and creates the
 * TakeawayModule itself, and initialize wires the view, Retrofit and net service providers. Every
 * inject method sets the activity's presenter first and then a new ProgressDialogHelper through
 * BaseActivity_MembersInjector.
 */
package com.telvivik.takeaway.dagger;

import com.telvivik.baselib.base.BaseActivity_MembersInjector;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.dagger.modules.PrensterModule_ProviderViewFactory;
import com.telvivik.baselib.helper.ProgressDialogHelper;
import com.telvivik.takeaway.StoreOperat.FreeShippingFee.FreeShippingFeeActivity;
import com.telvivik.takeaway.StoreOperat.FreeShippingFee.FreeShippingFeePresenter;
import com.telvivik.takeaway.StoreOperat.TakeSetActivity;
import com.telvivik.takeaway.StoreOperat.TakeSetPresenter;
import com.telvivik.takeaway.StoreOperat.TakeawayOperat.TakeawayOperatActivity;
import com.telvivik.takeaway.StoreOperat.TakeawayOperat.TakeawayOperatPresenter;
import com.telvivik.takeaway.StoreOperat.TakeawayOperat.setyudsz.SetYudszActivity;
import com.telvivik.takeaway.StoreOperat.TakeawayOperat.setyudsz.SetYudszPresenter;
import com.telvivik.takeaway.net.TakeawayNetService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Providers are wired once when the component is built. Each inject call then creates a fresh
 * presenter around the shared view and net service.
 */
public final class DaggerTakeawayComponent implements TakeawayComponent {
  /**
   * Not cached itself; its only user is the net service factory, whose result DoubleCheck keeps,
   * so AppComponent is asked for Retrofit once per component.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * DoubleCheck runs retrofit.create on the first get only; later presenters receive that same
   * service instance.
   */
  private Provider<TakeawayNetService> providesNetApiProvider;

  /**
   * DoubleCheck keeps the first IView the PrensterModule factory yields, so all presenters from
   * one component talk to the same view.
   */
  private Provider<IView> providerViewProvider;

  private DaggerTakeawayComponent(TakeawayModule takeawayModuleParam, PrensterModule prensterModuleParam, AppComponent appComponentParam) {
    initialize(takeawayModuleParam, prensterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private TakeawayOperatPresenter getTakeawayOperatPresenter() {
    return new TakeawayOperatPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private SetYudszPresenter getSetYudszPresenter() {
    return new SetYudszPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private FreeShippingFeePresenter getFreeShippingFeePresenter() {
    return new FreeShippingFeePresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private TakeSetPresenter getTakeSetPresenter() {
    return new TakeSetPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private void initialize(final TakeawayModule takeawayModuleParam, final PrensterModule prensterModuleParam, final AppComponent appComponentParam) {
    this.providerViewProvider = DoubleCheck.provider(PrensterModule_ProviderViewFactory.create(prensterModuleParam));
    this.provideRetrofitProvider = new AppComponentProvideRetrofit(appComponentParam);
    // Takes the Retrofit provider assigned just above; swapping these two assignments would pass
    // null into the factory.
    this.providesNetApiProvider = DoubleCheck.provider(TakeawayModule_ProvidesNetApiFactory.create(takeawayModuleParam, provideRetrofitProvider));
  }

  @Override
  public void inject(TakeawayOperatActivity activity) {
    // The helper is created fresh per injection and never shared between screens.
    BaseActivity_MembersInjector.injectMPresenter(activity, getTakeawayOperatPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(SetYudszActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getSetYudszPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(FreeShippingFeeActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getFreeShippingFeePresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(TakeSetActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getTakeSetPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  /**
   * TakeawayModule has no setter because build makes one with its no-argument constructor.
   */
  public static final class Builder {
    private PrensterModule prensterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder prensterModule(PrensterModule prensterModule) {
      // A null argument fails here with NullPointerException, so build's checks catch only setters
      // that were never called.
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
    public TakeawayComponent build() {
      Preconditions.checkBuilderRequirement(prensterModule, PrensterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build call wires a new component, so its cached service and view are separate from
      // any earlier one.
      return new DaggerTakeawayComponent(new TakeawayModule(), prensterModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.provideRetrofit to a Provider so the net service factory can pull Retrofit
   * lazily.
   */
  private static class AppComponentProvideRetrofit implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentProvideRetrofit(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit from AppComponent throws NullPointerException with this message instead of
      // reaching retrofit.create.
      return Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

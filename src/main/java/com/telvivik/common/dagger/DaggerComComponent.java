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
import com.telvivik.common.managegoods.GoodsEditActivity;
import com.telvivik.common.managegoods.GoodsListActivity;
import com.telvivik.common.managegoods.GoodsListFrag;
import com.telvivik.common.managegoods.cateortakeoutmanage.CateOrTakeMainActivity;
import com.telvivik.common.managegoods.cateortakeoutmanage.CateOrTakeMainPresenter;
import com.telvivik.common.managegoods.cateringmanage.cateringmain.CateringMainActivity;
import com.telvivik.common.managegoods.cateringmanage.cateringmain.CateringMainPresenter;
import com.telvivik.common.managegoods.cateringmanage.cateringsearch.CateringSearchActivity;
import com.telvivik.common.managegoods.cateringmanage.cateringsearch.CateringSearchPresenter;
import com.telvivik.common.managegoods.storemanage.storeaddnewsp.storegdsz.StoreGdszActivity;
import com.telvivik.common.managegoods.storemanage.storeaddnewsp.storejgkc.StoreJgkcActivity;
import com.telvivik.common.managegoods.storemanage.storeaddnewsp.storejgkc.StoreJgkcPresenter;
import com.telvivik.common.managegoods.storemanage.storesearch.StoreSearchActivity;
import com.telvivik.common.managegoods.storemanage.storesearch.StoreSearchPresenter;
import com.telvivik.common.managegoods.takeoutmanage.takesearch.TakeoutSearchActivity;
import com.telvivik.common.managegoods.takeoutmanage.takesearch.TakeoutSearchPresenter;
import com.telvivik.common.mine.printset.PrintAddWifiActivity;
import com.telvivik.common.mine.printset.PrintWifPresenter;
import com.telvivik.common.mine.printset.PrintWifiActivity;
import com.telvivik.common.net.ComNetService;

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

  // goods management
  private CateringMainPresenter getCateringMainPresenter() {
    return new CateringMainPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  private StoreJgkcPresenter getStoreJgkcPresenter() {
    return new StoreJgkcPresenter(providerViewProvider.get(), providesNetApiProvider.get());
  }

  @Override
  public void inject(CateOrTakeMainActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, new CateOrTakeMainPresenter(providerViewProvider.get(), providesNetApiProvider.get()));BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(CateringMainActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getCateringMainPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(GoodsListActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getCateringMainPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(GoodsListFrag fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, getCateringMainPresenter());BaseFragment_MembersInjector.injectProgressDialogHelper(fragment, new ProgressDialogHelper());
  }

  @Override
  public void inject(GoodsEditActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getCateringMainPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(CateringSearchActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, new CateringSearchPresenter(providerViewProvider.get(), providesNetApiProvider.get()));BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(TakeoutSearchActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, new TakeoutSearchPresenter(providerViewProvider.get(), providesNetApiProvider.get()));BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(StoreSearchActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, new StoreSearchPresenter(providerViewProvider.get(), providesNetApiProvider.get()));BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(StoreJgkcActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getStoreJgkcPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
  }

  @Override
  public void inject(StoreGdszActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getStoreJgkcPresenter());BaseActivity_MembersInjector.injectProgressDialogHelper(activity, new ProgressDialogHelper());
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

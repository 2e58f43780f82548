package com.telvivik.common.dagger;

import com.telvivik.baselib.base.BaseActivity_MembersInjector;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.dagger.modules.PrensterModule_ProviderViewFactory;
import com.telvivik.baselib.helper.ProgressDialogHelper;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.base.BaseFragment;
import com.telvivik.baselib.base.BaseFragment_MembersInjector;
import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.common.StoreOperat.decoration.DecorationActivity;
import com.telvivik.common.StoreOperat.decoration.DecorationPresenter;
import com.telvivik.common.StoreOperat.shopaddnew.ShopAddNewActivity;
import com.telvivik.common.StoreOperat.shopaddnew.ShopAddNewPresenter;
import com.telvivik.common.StoreOperat.shopbusset.ShopBusSetActivity;
import com.telvivik.common.StoreOperat.shopbusset.ShopBusSetPresenter;
import com.telvivik.common.StoreOperat.shopbusset.setbaobq.SetBaobqActivity;
import com.telvivik.common.StoreOperat.shopbusset.setbaobq.SetBaobqPresenter;
import com.telvivik.common.StoreOperat.shopbusset.setyingysj.SetYingysjActivity;
import com.telvivik.common.StoreOperat.shopbusset.setyingysj.SetYingysjPresenter;
import com.telvivik.common.StoreOperat.shopevaluate.ShopEvaluateActivity;
import com.telvivik.common.StoreOperat.shopevaluate.ShopEvaluatePresenter;
import com.telvivik.common.StoreOperat.shopfdlist.ShopFdListActivity;
import com.telvivik.common.StoreOperat.shopfdlist.ShopFdListPresenter;
import com.telvivik.common.StoreOperat.shopimgshow.ShopImgShowActivity;
import com.telvivik.common.StoreOperat.shopimgshow.ShopImgShowPresenter;
import com.telvivik.common.StoreOperat.shopinfo.ShopInfoActivity;
import com.telvivik.common.StoreOperat.shopinfo.ShopInfoPresenter;
import com.telvivik.common.StoreOperat.shopmain.ShopMainFrag;
import com.telvivik.common.StoreOperat.shopmain.ShopMainPresenter;
import com.telvivik.common.StoreOperat.shopnotice.ShopNoticeActivity;
import com.telvivik.common.goodssign.GoodsSignActivity;
import com.telvivik.common.goodssign.GoodsSignPresenter;
import com.telvivik.common.lookimg.LookImageActivity;
import com.telvivik.common.lookimg.LookImagePresenter_Factory;
import com.telvivik.common.main.GoodshopMainFrag;
import com.telvivik.common.main.GoodshopMainPresenter;
import com.telvivik.common.logo.LogoActivity;
import com.telvivik.common.logo.LogoPresenter;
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
  public void inject(GoodshopMainFrag fragment) {
    injectScreen(fragment, new GoodshopMainPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(ShopMainFrag fragment) {
    injectScreen(fragment, new ShopMainPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(ShopInfoActivity activity) {
    injectScreen(activity, new ShopInfoPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(ShopFdListActivity activity) {
    injectScreen(activity, new ShopFdListPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(ShopAddNewActivity activity) {
    injectScreen(activity, new ShopAddNewPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(ShopImgShowActivity activity) {
    injectScreen(activity, new ShopImgShowPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(LookImageActivity activity) {
    injectScreen(activity, LookImagePresenter_Factory.newInstance(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(ShopEvaluateActivity activity) {
    injectScreen(activity, new ShopEvaluatePresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(DecorationActivity activity) {
    injectScreen(activity, new DecorationPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(ShopNoticeActivity activity) {
    injectScreen(activity, new DecorationPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(ShopBusSetActivity activity) {
    injectScreen(activity, new ShopBusSetPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(SetBaobqActivity activity) {
    injectScreen(activity, new SetBaobqPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(SetYingysjActivity activity) {
    injectScreen(activity, new SetYingysjPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  @Override
  public void inject(GoodsSignActivity activity) {
    injectScreen(activity, new GoodsSignPresenter(providerViewProvider.get(), providesNetApiProvider.get()));
  }

  private <P extends BasePresenter> void injectScreen(BaseActivity<P> instance, P presenter) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter);BaseActivity_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
  }

  private <P extends BasePresenter> void injectScreen(BaseFragment<P> instance, P presenter) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter);BaseFragment_MembersInjector.injectProgressDialogHelper(instance, new ProgressDialogHelper());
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

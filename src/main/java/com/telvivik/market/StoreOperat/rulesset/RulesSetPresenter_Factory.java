/*
 * Builds RulesSetPresenter for Dagger. create stores the two providers, and each get pulls an
 * IView and a MarketNetService from them and passes both to the constructor, so every get returns
 * a new presenter.
 */
package com.telvivik.market.StoreOperat.rulesset;

import com.telvivik.baselib.base.IView;
import com.telvivik.market.net.MarketNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RulesSetPresenter_Factory implements Factory<RulesSetPresenter> {
  private final Provider<IView> iViewProvider;

  private final Provider<MarketNetService> netServiceProvider;

  public RulesSetPresenter_Factory(Provider<IView> iViewProvider,
      Provider<MarketNetService> netServiceProvider) {
    this.iViewProvider = iViewProvider;
    this.netServiceProvider = netServiceProvider;
  }

  @Override
  public RulesSetPresenter get() {
    return newInstance(iViewProvider.get(), netServiceProvider.get());
  }

  public static RulesSetPresenter_Factory create(Provider<IView> iViewProvider,
      Provider<MarketNetService> netServiceProvider) {
    return new RulesSetPresenter_Factory(iViewProvider, netServiceProvider);
  }

  /**
   * Builds a presenter straight from given dependencies, bypassing the providers.
   */
  public static RulesSetPresenter newInstance(IView iView, MarketNetService service) {
    return new RulesSetPresenter(iView, service);
  }
}

/*
 * Builds HistoricalRefundOrderPresenter for dependency injection, taking the view and the network
 * service from providers.
 */
package com.telvivik.common.order.HistoricalRefund;

import com.telvivik.baselib.base.IView;
import com.telvivik.common.net.ComNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoricalRefundOrderPresenter_Factory implements Factory<HistoricalRefundOrderPresenter> {

  private final Provider<IView> iViewProvider;

  private final Provider<ComNetService> netServiceProvider;

  public HistoricalRefundOrderPresenter_Factory(Provider<IView> iViewProvider,
      Provider<ComNetService> netServiceProvider) {
    this.iViewProvider = iViewProvider;
    this.netServiceProvider = netServiceProvider;
  }

  @Override
  public HistoricalRefundOrderPresenter get() {
    // Both providers are asked again on each call, so every get returns a new presenter. Whether
    // the view and service objects are shared depends on how the providers are scoped.
    return newInstance(iViewProvider.get(), netServiceProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched from them until get is called.
   */
  public static HistoricalRefundOrderPresenter_Factory create(Provider<IView> iViewProvider,
      Provider<ComNetService> netServiceProvider) {
    return new HistoricalRefundOrderPresenter_Factory(iViewProvider, netServiceProvider);
  }

  /**
   * Builds a presenter from values already in hand, without using providers.
   */
  public static HistoricalRefundOrderPresenter newInstance(IView iView,
      ComNetService netService) {
    return new HistoricalRefundOrderPresenter(iView, netService);
  }
}

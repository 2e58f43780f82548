/*
 * Dagger factory for QrCodePresenter, created once with providers for the view and the network
 * service. Each get call pulls fresh values from both providers and passes them to newInstance,
 * which calls the constructor.
 */
package com.telvivik.common.CouponCodeVerification.qrcode;

import com.telvivik.baselib.base.IView;
import com.telvivik.common.net.ComNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCodePresenter_Factory implements Factory<QrCodePresenter> {
  private final Provider<IView> iViewProvider;

  private final Provider<ComNetService> netServiceProvider;

  public QrCodePresenter_Factory(
      Provider<IView> iViewProvider, Provider<ComNetService> netServiceProvider) {
    this.iViewProvider = iViewProvider;
    this.netServiceProvider = netServiceProvider;
  }

  @Override
  public QrCodePresenter get() {
    // Nothing is cached, so every call builds a separate presenter.
    return newInstance(iViewProvider.get(), netServiceProvider.get());
  }

  public static QrCodePresenter_Factory create(
      Provider<IView> iViewProvider, Provider<ComNetService> netServiceProvider) {
    return new QrCodePresenter_Factory(iViewProvider, netServiceProvider);
  }

  /**
   * Lets callers that already hold both arguments build a presenter without providers.
   */
  public static QrCodePresenter newInstance(IView iView, ComNetService service) {
    return new QrCodePresenter(iView, service);
  }
}

/*
 * Dagger factory for EnterCodePresenter. Each get() pulls a value from both providers and builds a
 * new presenter through newInstance. create wraps the providers, and newInstance lets code
 * construct the presenter directly from plain values.
 */
package com.telvivik.common.CouponCodeVerification.entercode;

import com.telvivik.baselib.base.IView;
import com.telvivik.common.net.ComNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterCodePresenter_Factory implements Factory<EnterCodePresenter> {
  private final Provider<IView> iViewProvider;

  private final Provider<ComNetService> netServiceProvider;

  public EnterCodePresenter_Factory(
      Provider<IView> iViewProvider, Provider<ComNetService> netServiceProvider) {
    this.iViewProvider = iViewProvider;
    this.netServiceProvider = netServiceProvider;
  }

  @Override
  public EnterCodePresenter get() {
    // Both providers are queried on every call, so each get() returns a separate presenter.
    return newInstance(iViewProvider.get(), netServiceProvider.get());
  }

  public static EnterCodePresenter_Factory create(
      Provider<IView> iViewProvider, Provider<ComNetService> netServiceProvider) {
    return new EnterCodePresenter_Factory(iViewProvider, netServiceProvider);
  }

  /**
   * Skips the providers entirely and forwards the arguments straight to the constructor.
   */
  public static EnterCodePresenter newInstance(IView iView, ComNetService netService) {
    return new EnterCodePresenter(iView, netService);
  }
}

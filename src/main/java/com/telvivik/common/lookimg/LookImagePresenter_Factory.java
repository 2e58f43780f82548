/*
 * Builds LookImagePresenter instances for Dagger from two providers: the root view and a
 * ComNetService. get takes a value from each provider on every call and passes both to
 * newInstance. create and newInstance let a component build the factory, or a presenter, without
 * calling the constructor directly.
 */
package com.telvivik.common.lookimg;

import com.telvivik.baselib.base.IView;
import com.telvivik.common.net.ComNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookImagePresenter_Factory implements Factory<LookImagePresenter> {
  private final Provider<IView> rootViewProvider;

  private final Provider<ComNetService> serviceProvider;

  public LookImagePresenter_Factory(Provider<IView> rootViewProvider,
      Provider<ComNetService> serviceProvider) {
    this.rootViewProvider = rootViewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LookImagePresenter get() {
    return newInstance(rootViewProvider.get(), serviceProvider.get());
  }

  public static LookImagePresenter_Factory create(Provider<IView> rootViewProvider,
      Provider<ComNetService> serviceProvider) {
    return new LookImagePresenter_Factory(rootViewProvider, serviceProvider);
  }

  public static LookImagePresenter newInstance(IView rootView, ComNetService service) {
    return new LookImagePresenter(rootView, service);
  }
}

/*
 * Supplies the IView held by a PrensterModule: get() and the static providerView both ask the
 * module for it and check the result.
 */
package com.telvivik.baselib.dagger.modules;

import com.telvivik.baselib.base.IView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the module's view. The component caches it, so this runs once per component.
 */
public final class PrensterModule_ProviderViewFactory implements Factory<IView> {
  private final PrensterModule module;

  public PrensterModule_ProviderViewFactory(PrensterModule module) {
    this.module = module;
  }

  @Override
  public IView get() {
    return providerView(module);
  }

  public static PrensterModule_ProviderViewFactory create(PrensterModule module) {
    return new PrensterModule_ProviderViewFactory(module);
  }

  public static IView providerView(PrensterModule instance) {
    // Fails with a NullPointerException when the module was built with a null view, rather than
    // injecting null into a presenter.
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}

/*
 * Adapts PaoTuiModule.providesNetApi to Dagger's Factory. Each get pulls Retrofit from its
 * provider and calls the module method, and the static helper rejects a null result through
 * checkNotNullFromProvides.
 */
package com.my.paotui.dagger;

import com.my.paotui.net.PaoTuiNetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the errand net service from the Retrofit provider on every get; the component caches it.
 */
public final class PaoTuiModule_ProvidesNetApiFactory implements Factory<PaoTuiNetService> {
  private final PaoTuiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaoTuiModule_ProvidesNetApiFactory(PaoTuiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaoTuiNetService get() {
    return providesNetApi(module, retrofitProvider.get());
  }

  /**
   * Only stores both arguments; nothing is built until get is called.
   */
  public static PaoTuiModule_ProvidesNetApiFactory create(PaoTuiModule module, Provider<Retrofit> retrofitProvider) {
    return new PaoTuiModule_ProvidesNetApiFactory(module, retrofitProvider);
  }

  public static PaoTuiNetService providesNetApi(PaoTuiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesNetApi(retrofit));
  }
}

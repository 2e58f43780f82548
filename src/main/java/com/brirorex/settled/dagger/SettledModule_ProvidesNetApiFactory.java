/*
 * Wraps SettledModule.providesNetApi as a Provider. get fetches Retrofit from the given provider
 * and sends it through the static providesNetApi, which checks the result.
 */
package com.brirorex.settled.dagger;

import com.brirorex.settled.net.SettledNetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the registration net service from the Retrofit provider on every get; the component caches it.
 */
public final class SettledModule_ProvidesNetApiFactory implements Factory<SettledNetService> {
  private final SettledModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SettledModule_ProvidesNetApiFactory(SettledModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettledNetService get() {
    // Asks retrofitProvider on each call; the component's cached wrapper limits this to once.
    return providesNetApi(module, retrofitProvider.get());
  }

  public static SettledModule_ProvidesNetApiFactory create(SettledModule module, Provider<Retrofit> retrofitProvider) {
    return new SettledModule_ProvidesNetApiFactory(module, retrofitProvider);
  }

  public static SettledNetService providesNetApi(SettledModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesNetApi(retrofit));
  }
}

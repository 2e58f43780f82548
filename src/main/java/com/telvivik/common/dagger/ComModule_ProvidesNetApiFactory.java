/*
 * Wraps ComModule's provides method in Dagger's Factory shape so that DaggerComComponent can put
 * it behind a caching provider. get pulls Retrofit from the injected provider and hands it to the
 * static providesNetApi, which calls the module.
 */
package com.telvivik.common.dagger;

import com.telvivik.common.net.ComNetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the common net service from the Retrofit provider on every get; the component caches it.
 */
public final class ComModule_ProvidesNetApiFactory implements Factory<ComNetService> {
  private final ComModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ComModule_ProvidesNetApiFactory(ComModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ComNetService get() {
    return providesNetApi(module, retrofitProvider.get());
  }

  public static ComModule_ProvidesNetApiFactory create(ComModule module, Provider<Retrofit> retrofitProvider) {
    return new ComModule_ProvidesNetApiFactory(module, retrofitProvider);
  }

  public static ComNetService providesNetApi(ComModule instance, Retrofit retrofit) {
    // Throws if the module returns null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesNetApi(retrofit));
  }
}

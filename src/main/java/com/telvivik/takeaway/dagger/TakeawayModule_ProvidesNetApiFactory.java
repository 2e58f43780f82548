/*
 * Connects TakeawayModule.providesNetApi to a Provider: get pulls Retrofit from the given provider
 * and hands it to the module. The static providesNetApi serves callers that already hold a
 * Retrofit.
 */
package com.telvivik.takeaway.dagger;

import com.telvivik.takeaway.net.TakeawayNetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the takeaway net service from the Retrofit provider on every get; the component caches it.
 */
public final class TakeawayModule_ProvidesNetApiFactory implements Factory<TakeawayNetService> {
  private final TakeawayModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The module and provider are only stored, not called; nothing is built until get.
   */
  public TakeawayModule_ProvidesNetApiFactory(TakeawayModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TakeawayNetService get() {
    return providesNetApi(module, retrofitProvider.get());
  }

  public static TakeawayModule_ProvidesNetApiFactory create(TakeawayModule module, Provider<Retrofit> retrofitProvider) {
    return new TakeawayModule_ProvidesNetApiFactory(module, retrofitProvider);
  }

  public static TakeawayNetService providesNetApi(TakeawayModule instance, Retrofit retrofit) {
    // The provides method is not marked Nullable, so a null from it throws NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.providesNetApi(retrofit));
  }
}

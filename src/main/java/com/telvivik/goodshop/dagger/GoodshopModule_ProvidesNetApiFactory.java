/*
 * Dagger factory. create captures the module and the Retrofit provider, and get passes a Retrofit
 * from that provider to the static providesNetApi, which delegates to the module method.
 */
package com.telvivik.goodshop.dagger;

import com.telvivik.goodshop.net.GoodshopNetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the group-buy net service from the Retrofit provider on every get; the component caches it.
 */
public final class GoodshopModule_ProvidesNetApiFactory implements Factory<GoodshopNetService> {
  private final GoodshopModule module;

  private final Provider<Retrofit> retrofitProvider;

  public GoodshopModule_ProvidesNetApiFactory(GoodshopModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoodshopNetService get() {
    // Asks the Retrofit provider again on each call, so every get builds a new service.
    return providesNetApi(module, retrofitProvider.get());
  }

  public static GoodshopModule_ProvidesNetApiFactory create(GoodshopModule module, Provider<Retrofit> retrofitProvider) {
    return new GoodshopModule_ProvidesNetApiFactory(module, retrofitProvider);
  }

  public static GoodshopNetService providesNetApi(GoodshopModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException here, since the provides method is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesNetApi(retrofit));
  }
}

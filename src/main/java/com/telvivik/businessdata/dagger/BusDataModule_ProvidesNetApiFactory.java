/*
 * Adapts BusDataModule.providesNetApi to a Factory: each get asks the Retrofit provider for an
 * instance and passes it to the module's method, and a null result throws.
 */
package com.telvivik.businessdata.dagger;

import com.telvivik.businessdata.net.BusDataNetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the business-data net service from the Retrofit provider on every get; the component caches it.
 */
public final class BusDataModule_ProvidesNetApiFactory implements Factory<BusDataNetService> {
  private final BusDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BusDataModule_ProvidesNetApiFactory(BusDataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BusDataNetService get() {
    return providesNetApi(module, retrofitProvider.get());
  }

  public static BusDataModule_ProvidesNetApiFactory create(BusDataModule module, Provider<Retrofit> retrofitProvider) {
    return new BusDataModule_ProvidesNetApiFactory(module, retrofitProvider);
  }

  public static BusDataNetService providesNetApi(BusDataModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module into an exception at the point of
    // provision instead of a later failure.
    return Preconditions.checkNotNullFromProvides(instance.providesNetApi(retrofit));
  }
}

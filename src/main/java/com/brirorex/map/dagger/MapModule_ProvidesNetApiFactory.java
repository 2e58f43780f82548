/*
 * Wraps MapModule.providesNetApi as a Provider. get pulls Retrofit from the given provider and
 * passes it to the static providesNetApi, which calls the module and rejects a null result.
 */
package com.brirorex.map.dagger;

import com.brirorex.map.net.MapNetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the map net service from the Retrofit provider on every get; the component caches it.
 */
public final class MapModule_ProvidesNetApiFactory implements Factory<MapNetService> {
  private final MapModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MapModule_ProvidesNetApiFactory(MapModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapNetService get() {
    // Reads retrofitProvider on every call; the component's DoubleCheck wrapper makes that happen
    // once.
    return providesNetApi(module, retrofitProvider.get());
  }

  public static MapModule_ProvidesNetApiFactory create(MapModule module, Provider<Retrofit> retrofitProvider) {
    return new MapModule_ProvidesNetApiFactory(module, retrofitProvider);
  }

  public static MapNetService providesNetApi(MapModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesNetApi(retrofit));
  }
}

/*
 * Dagger factory that adapts MarketModule.providesNetApi to the Provider interface: get pulls
 * Retrofit from its provider and passes it, together with the module, to the static
 * providesNetApi.
 */
package com.telvivik.market.dagger;

import com.telvivik.market.net.MarketNetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the market net service from the Retrofit provider on every get; the component caches it.
 */
public final class MarketModule_ProvidesNetApiFactory implements Factory<MarketNetService> {
  private final MarketModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MarketModule_ProvidesNetApiFactory(MarketModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketNetService get() {
    // Retrofit is requested anew on every get; caching happens only in the DoubleCheck wrapper
    // that the component places around this factory.
    return providesNetApi(module, retrofitProvider.get());
  }

  public static MarketModule_ProvidesNetApiFactory create(MarketModule module, Provider<Retrofit> retrofitProvider) {
    return new MarketModule_ProvidesNetApiFactory(module, retrofitProvider);
  }

  public static MarketNetService providesNetApi(MarketModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service never
    // reaches a presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesNetApi(retrofit));
  }
}

/*
 * Dagger's factory for VisitModule's provider method. get asks the Retrofit provider for its
 * instance and passes it to the module. The static providesNetApi lets generated code call the
 * module directly with a null check.
 */
package com.telvivik.visit.dagger;

import com.telvivik.visit.net.VisitNetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the visit net service from the Retrofit provider on every get; the component caches it.
 */
public final class VisitModule_ProvidesNetApiFactory implements Factory<VisitNetService> {
  private final VisitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VisitModule_ProvidesNetApiFactory(VisitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VisitNetService get() {
    // Each call makes a new proxy; reuse depends on the scoped wrapper around this factory.
    return providesNetApi(module, retrofitProvider.get());
  }

  public static VisitModule_ProvidesNetApiFactory create(VisitModule module, Provider<Retrofit> retrofitProvider) {
    return new VisitModule_ProvidesNetApiFactory(module, retrofitProvider);
  }

  public static VisitNetService providesNetApi(VisitModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, since the binding is not marked
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesNetApi(retrofit));
  }
}

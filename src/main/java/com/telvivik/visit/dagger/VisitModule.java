/*
 * Provides the visit API as a Retrofit proxy of VisitNetService, made from the Retrofit the
 * component receives.
 */
package com.telvivik.visit.dagger;

import com.telvivik.baselib.scope.ControllerScope;
import com.telvivik.visit.net.VisitNetService;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class VisitModule {

    /**
     * A scoped binding is cached per component instance, so every presenter injected by one
     * component gets the same proxy.
     */
    @ControllerScope
    @Provides
    VisitNetService providesNetApi(Retrofit retrofit) {
        return retrofit.create(VisitNetService.class);
    }
}

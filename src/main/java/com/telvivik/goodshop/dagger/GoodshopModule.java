/*
 * Provides the group-buy network service, which Retrofit builds from the GoodshopNetService
 * interface, scoped to the controller-scoped component.
 */
package com.telvivik.goodshop.dagger;

import com.telvivik.baselib.scope.ControllerScope;
import com.telvivik.goodshop.net.GoodshopNetService;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class GoodshopModule {

    @ControllerScope
    @Provides
    GoodshopNetService providesNetApi(Retrofit retrofit) {
        return retrofit.create(GoodshopNetService.class);
    }
}

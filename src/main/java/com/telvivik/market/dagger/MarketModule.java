/*
 * Dagger module whose providesNetApi turns the app's Retrofit into a MarketNetService;
 * retrofit.create returns a proxy whose methods make the annotated HTTP calls.
 */
package com.telvivik.market.dagger;

import com.telvivik.baselib.scope.ControllerScope;
import com.telvivik.market.net.MarketNetService;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class MarketModule {

    @ControllerScope
    @Provides
    MarketNetService providesNetApi(Retrofit retrofit) {
        return retrofit.create(MarketNetService.class);
    }
}

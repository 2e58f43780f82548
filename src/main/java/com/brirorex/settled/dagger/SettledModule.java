/*
 * Turns the app's Retrofit into the registration SettledNetService, one per component under
 * ControllerScope.
 */
package com.brirorex.settled.dagger;

import com.brirorex.settled.net.SettledNetService;
import com.telvivik.baselib.scope.ControllerScope;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class SettledModule {

    @ControllerScope
    @Provides
    SettledNetService providesNetApi(Retrofit retrofit) {
        return retrofit.create(SettledNetService.class);
    }
}

/*
 * Turns the app's Retrofit into the map screen's MapNetService, one per component under
 * ControllerScope.
 */
package com.brirorex.map.dagger;

import com.brirorex.map.net.MapNetService;
import com.telvivik.baselib.scope.ControllerScope;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class MapModule {

    @ControllerScope
    @Provides
    MapNetService providesNetApi(Retrofit retrofit) {
        return retrofit.create(MapNetService.class);
    }
}

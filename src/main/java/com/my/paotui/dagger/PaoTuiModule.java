/*
 * Supplies the errand net service by letting the injected Retrofit create the PaoTuiNetService
 * interface.
 */
package com.my.paotui.dagger;

import com.my.paotui.net.PaoTuiNetService;
import com.telvivik.baselib.scope.ControllerScope;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class PaoTuiModule {

    @ControllerScope
    @Provides
    PaoTuiNetService providesNetApi(Retrofit retrofit) {
        return retrofit.create(PaoTuiNetService.class);
    }
}

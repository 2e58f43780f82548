/*
 * Binds ComNetService by letting the Retrofit from AppComponent implement the interface;
 * @ControllerScope keeps one instance per component.
 */
package com.telvivik.common.dagger;

import com.telvivik.baselib.scope.ControllerScope;
import com.telvivik.common.net.ComNetService;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class ComModule {

    @ControllerScope
    @Provides
    ComNetService providesNetApi(Retrofit retrofit) {
        return retrofit.create(ComNetService.class);
    }
}

/*
 * Creates the takeaway net service from the Retrofit that AppComponent supplies; ControllerScope
 * lets the component keep one instance.
 */
package com.telvivik.takeaway.dagger;

import com.telvivik.baselib.scope.ControllerScope;
import com.telvivik.takeaway.net.TakeawayNetService;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class TakeawayModule {

    @ControllerScope
    @Provides
    TakeawayNetService providesNetApi(Retrofit retrofit) {
        return retrofit.create(TakeawayNetService.class);
    }
}

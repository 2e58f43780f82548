/*
 * Supplies the module's BusDataNetService by letting the shared Retrofit build it, one instance
 * per ControllerScope component.
 */
package com.telvivik.businessdata.dagger;

import com.telvivik.baselib.scope.ControllerScope;
import com.telvivik.businessdata.net.BusDataNetService;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class BusDataModule {

    @ControllerScope
    @Provides
    BusDataNetService providesNetApi(Retrofit retrofit) {
        return retrofit.create(BusDataNetService.class);
    }
}

package com.brirorex.map.dagger;

import com.brirorex.map.shopxzaddress.ShopXzAddressActivity;
import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.scope.ControllerScope;

import dagger.Component;

/**
 * Takes Retrofit from AppComponent and gives the map screen its presenter.
 */
@ControllerScope
@Component(dependencies = AppComponent.class, modules = {MapModule.class, PrensterModule.class})
public interface MapComponent {

    void inject(ShopXzAddressActivity activity);
}

package com.telvivik.common.dagger;

import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.scope.ControllerScope;
import com.telvivik.common.logo.LogoActivity;
import com.telvivik.common.mine.printset.PrintAddWifiActivity;
import com.telvivik.common.mine.printset.PrintWifiActivity;

import dagger.Component;

/**
 * Takes Retrofit from AppComponent. Each inject method gives one screen of the common module its
 * presenter and a progress dialog helper.
 */
@ControllerScope
@Component(modules = {ComModule.class, PrensterModule.class}, dependencies = AppComponent.class)
public interface ComComponent {

    void inject(LogoActivity activity);

    void inject(PrintWifiActivity activity);

    void inject(PrintAddWifiActivity activity);
}

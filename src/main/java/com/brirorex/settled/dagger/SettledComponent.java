/*
 * Declares the registration screens that the settled module can fill. The component takes Retrofit
 * from AppComponent and gets the view and net service from SettledModule and PrensterModule.
 */
package com.brirorex.settled.dagger;

import com.brirorex.settled.category.ShopCategoryActivity;
import com.brirorex.settled.main.ShopTypeActivity;
import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.scope.ControllerScope;

import dagger.Component;

/**
 * Takes Retrofit from AppComponent and gives the registration screens their presenters.
 */
@ControllerScope
@Component(dependencies = AppComponent.class, modules = {SettledModule.class, PrensterModule.class})
public interface SettledComponent {

    // Sets a new ShopTypePresenter and a new progress dialog helper on the activity.
    void inject(ShopTypeActivity activity);

    // Sets a new StoreCatListPresenter and a new progress dialog helper on the activity.
    void inject(ShopCategoryActivity activity);
}

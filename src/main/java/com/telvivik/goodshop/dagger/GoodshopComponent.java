/*
 * Dagger generates DaggerGoodshopComponent from this interface. Its builder must receive the
 * AppComponent dependency and a PrensterModule, while it creates GoodshopModule itself.
 */
package com.telvivik.goodshop.dagger;

import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.scope.ControllerScope;
import com.telvivik.goodshop.groupmanagement.GroupmentActivity;
import com.telvivik.goodshop.groupmanagement.pubgroup.PubGroupActivity;
import com.telvivik.goodshop.groupmanagement.pubgroup.applystores.ApplyStoresActivity;
import com.telvivik.goodshop.groupmanagement.pubgroup.belongone.BelongOneActivity;

import dagger.Component;

/**
 * Takes Retrofit from AppComponent and gives the group-buy deal screens their presenters.
 */
@ControllerScope
@Component(dependencies = AppComponent.class, modules = {GoodshopModule.class, PrensterModule.class})
public interface GoodshopComponent {

    // Fills the activity's presenter and progress dialog helper; only the four activity types
    // listed here can be injected.
    void inject(GroupmentActivity activity);

    void inject(PubGroupActivity activity);

    void inject(ApplyStoresActivity activity);

    void inject(BelongOneActivity activity);
}

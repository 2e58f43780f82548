package com.telvivik.common.dagger;

import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.scope.ControllerScope;
import com.telvivik.common.logo.LogoActivity;
import com.telvivik.common.managegoods.GoodsEditActivity;
import com.telvivik.common.managegoods.GoodsListActivity;
import com.telvivik.common.managegoods.GoodsListFrag;
import com.telvivik.common.managegoods.cateortakeoutmanage.CateOrTakeMainActivity;
import com.telvivik.common.managegoods.cateringmanage.cateringmain.CateringMainActivity;
import com.telvivik.common.managegoods.cateringmanage.cateringsearch.CateringSearchActivity;
import com.telvivik.common.managegoods.storemanage.storeaddnewsp.storegdsz.StoreGdszActivity;
import com.telvivik.common.managegoods.storemanage.storeaddnewsp.storejgkc.StoreJgkcActivity;
import com.telvivik.common.managegoods.storemanage.storesearch.StoreSearchActivity;
import com.telvivik.common.managegoods.takeoutmanage.takesearch.TakeoutSearchActivity;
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
    // goods management
    void inject(CateOrTakeMainActivity activity);

    void inject(CateringMainActivity activity);

    void inject(GoodsListActivity activity);

    void inject(GoodsListFrag fragment);

    void inject(GoodsEditActivity activity);

    void inject(CateringSearchActivity activity);

    void inject(TakeoutSearchActivity activity);

    void inject(StoreSearchActivity activity);

    void inject(StoreJgkcActivity activity);

    void inject(StoreGdszActivity activity);
}

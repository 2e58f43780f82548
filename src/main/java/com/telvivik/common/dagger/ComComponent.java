package com.telvivik.common.dagger;

import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.scope.ControllerScope;
import com.telvivik.common.logo.LogoActivity;
import com.telvivik.common.main.GoodshopMainFrag;
import com.telvivik.common.StoreOperat.shopmain.ShopMainFrag;
import com.telvivik.common.StoreOperat.shopinfo.ShopInfoActivity;
import com.telvivik.common.StoreOperat.shopfdlist.ShopFdListActivity;
import com.telvivik.common.StoreOperat.shopaddnew.ShopAddNewActivity;
import com.telvivik.common.StoreOperat.shopimgshow.ShopImgShowActivity;
import com.telvivik.common.lookimg.LookImageActivity;
import com.telvivik.common.StoreOperat.shopevaluate.ShopEvaluateActivity;
import com.telvivik.common.StoreOperat.decoration.DecorationActivity;
import com.telvivik.common.StoreOperat.shopnotice.ShopNoticeActivity;
import com.telvivik.common.StoreOperat.shopbusset.ShopBusSetActivity;
import com.telvivik.common.StoreOperat.shopbusset.setbaobq.SetBaobqActivity;
import com.telvivik.common.StoreOperat.shopbusset.setyingysj.SetYingysjActivity;
import com.telvivik.common.goodssign.GoodsSignActivity;

import dagger.Component;

/**
 * Takes Retrofit from AppComponent. Each inject method gives one screen of the common module its
 * presenter and a progress dialog helper.
 */
@ControllerScope
@Component(modules = {ComModule.class, PrensterModule.class}, dependencies = AppComponent.class)
public interface ComComponent {

    void inject(LogoActivity activity);

    void inject(GoodshopMainFrag fragment);

    void inject(ShopMainFrag fragment);

    void inject(ShopInfoActivity activity);

    void inject(ShopFdListActivity activity);

    void inject(ShopAddNewActivity activity);

    void inject(ShopImgShowActivity activity);

    void inject(LookImageActivity activity);

    void inject(ShopEvaluateActivity activity);

    void inject(DecorationActivity activity);

    void inject(ShopNoticeActivity activity);

    void inject(ShopBusSetActivity activity);

    void inject(SetBaobqActivity activity);

    void inject(SetYingysjActivity activity);

    void inject(GoodsSignActivity activity);
}

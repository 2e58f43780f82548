/*
 * Adds a save-result callback to the shop-main view, so one screen both loads and saves.
 */
package com.telvivik.common.StoreOperat.shopinfo;

import com.telvivik.common.StoreOperat.shopmain.ShopMainContract;

public interface ShopInfoContract {

    interface View extends ShopMainContract.View {
        //保存店铺信息
        void saveShopInfo(String msg);
    }
}

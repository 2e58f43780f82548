/*
 * Declares the view callback that delivers the loaded shop header, while Model adds nothing to
 * IModel.
 */
package com.telvivik.common.StoreOperat.shopmain;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.ShopIndexBean;

public interface ShopMainContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //店铺信息
        void getShopIndex(ShopIndexBean bean);
    }
}

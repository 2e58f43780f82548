/*
 * Contract for the pictures screen: loads and album changes both report the full pictures through
 * one callback.
 */
package com.telvivik.common.StoreOperat.shopimgshow;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.StoreOperat.bean.ShopImgShowBean;

public interface ShopImgShowContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //门店相册
        void getShopImg(ShopImgShowBean bean);
    }
}

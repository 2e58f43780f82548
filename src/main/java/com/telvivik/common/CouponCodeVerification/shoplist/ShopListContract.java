/*
 * MVP contract for the shop list screen; only the View adds a method, which receives the loaded
 * shop list.
 */
package com.telvivik.common.CouponCodeVerification.shoplist;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.ShopListBean;

public interface ShopListContract {
    //对于所以来说，都应该有View和model

    interface Model extends IModel {

    }

    interface View extends IView {
        //门店列表数据返回
        void getShopList(ShopListBean shopListBean);
    }
}

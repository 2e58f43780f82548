/*
 * Declares the view callback that receives the ShopHomeBean for the shop home screen.
 */
package com.telvivik.common.main;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.ShopHomeBean;

public interface GoodshopMainContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //首页数据
        void getShopHome(ShopHomeBean mShopHomeBean);
    }
}

/*
 * Contract for the business settings screen: loads and toggles both report the full settings
 * through one callback.
 */
package com.telvivik.common.StoreOperat.shopbusset;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.ShopBusSetBean;

public interface ShopBusSetContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //营业设置
        void getShopBusSet(ShopBusSetBean bean);
    }
}

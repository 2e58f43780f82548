/*
 * Contract between the branch form and its presenter: the presenter calls back with a loaded
 * branch or with the save message.
 */
package com.telvivik.common.StoreOperat.shopaddnew;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.StoreOperat.bean.ShopFdListBean;

public interface ShopAddNewContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //分店详情
        void getShopFd(ShopFdListBean.DatalistBean bean);

        //保存分店
        void saveShopFd(String msg);
    }
}

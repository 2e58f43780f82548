/*
 * Contract for the store list: the presenter hands over each loaded page as a ShopFdListBean.
 */
package com.telvivik.common.StoreOperat.shopfdlist;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.StoreOperat.bean.ShopFdListBean;

public interface ShopFdListContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //门店列表
        void getShopFdList(ShopFdListBean shopFdListBean);
    }
}

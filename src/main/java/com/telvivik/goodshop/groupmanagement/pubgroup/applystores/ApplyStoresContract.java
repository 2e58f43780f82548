/*
 * The store chooser's view contract: the presenter hands the shop's store list to the view through
 * getShopFdlist.
 */
package com.telvivik.goodshop.groupmanagement.pubgroup.applystores;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.goodshop.bean.Good_ShopFdlistBean;

import java.util.List;

public interface ApplyStoresContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        /**
         * Receives the list on the main thread.
         */
        void getShopFdlist(List<Good_ShopFdlistBean> shopFdlistBeanList);
    }
}

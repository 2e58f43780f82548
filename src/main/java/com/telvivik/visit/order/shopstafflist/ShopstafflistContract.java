package com.telvivik.visit.order.shopstafflist;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.visit.bean.ShopstafflistBean;

/**
 * 店员列表：选择一名店员后提交订单操作
 */
public interface ShopstafflistContract {

    interface View extends IView {

        void getShopstafflist(ShopstafflistBean shopstafflistBean);

        /**
         * Called after the order operation was accepted, with the server's message.
         */
        void getMangerResult(String msg);
    }

    interface Model extends IModel {
    }
}

/*
 * Contract between the order list presenter and its views: the presenter hands each parsed reply
 * to View.getOrderList, and Model adds nothing to IModel.
 */
package com.telvivik.visit.order.HistoricalRefund;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.visit.bean.ShopOrderlistBean;

public interface HistoricalRefundOrderContract {

    interface View extends IView {

        /**
         * Receives each answered page of refund orders.
         */
        void getOrderList(ShopOrderlistBean bean);
    }

    interface Model extends IModel {
    }
}

package com.telvivik.market.order.ordersearch;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.market.bean.OrderListBean;

public interface OrderSearchContract {
    interface Model extends IModel {}

    /**
     * Receives the orders found, or the refunds asked for.
     */
    interface View extends IView {
        void getOrderList(OrderListBean bean);
    }
}

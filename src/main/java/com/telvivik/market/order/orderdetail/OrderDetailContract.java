/*
 * Contract for the order detail screen, whose single view callback receives the whole order
 * together with its log.
 */
package com.telvivik.market.order.orderdetail;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.market.bean.OrderDetailBean;

public interface OrderDetailContract {
    interface Model extends IModel {}

    interface View extends IView {
        void getOrderDetail(OrderDetailBean bean);
    }
}

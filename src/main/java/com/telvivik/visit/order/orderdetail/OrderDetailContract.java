package com.telvivik.visit.order.orderdetail;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.visit.bean.OrderDetailBean;

public interface OrderDetailContract {

    interface View extends IView {

        void getOrderDetail(OrderDetailBean bean);

        /**
         * Called after an operation on the order was accepted, with the server's message.
         */
        void getMangerResult(String msg);
    }

    interface Model extends IModel {
    }
}

package com.telvivik.common.ordertakeout.orderdetail;

import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.OrderDetailBean;
import com.telvivik.common.bean.OrderDetailInfoBean;
import com.telvivik.common.bean.OrderListBean;
import com.telvivik.common.ordertakeout.orderlist.OrderListContract;

public interface OrderDetailContract {

    interface View extends OrderListContract.Actions {
        void getOrderDetail(OrderDetailBean bean);

        /** The order's bill. */
        void getOrderDetailInfo(OrderDetailInfoBean bean);
    }

    /** Refusing or cancelling an order with a reason. */
    interface ReasonView extends IView {
        void cancelOrder(String msg);
    }

    /** A page of an order's refunds (or of the shop's past ones). */
    interface RefundListView extends IView {
        void getOrderList(OrderListBean bean);
    }

    interface RefundView extends IView {
        void getRebackDetail(OrderListBean.OrderlistBean bean);
    }
}

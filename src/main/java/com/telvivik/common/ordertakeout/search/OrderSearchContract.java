/*
 * Callbacks a takeout order search screen implements; unlike OrderListContract.View it has no
 * printer or shop print info answers, and the setShopdoorder answer arrives as getOrderResult with
 * the order id.
 */
package com.telvivik.common.ordertakeout.search;

import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.PrintOrderDeatil;
import com.telvivik.common.bean.OrderListBean;

public interface OrderSearchContract {

    interface View extends IView {
        void getOrderList(OrderListBean bean);

        void setPassDrawback(String msg);

        void sendGoods(String msg);

        void refundSure(String msg);

        /** Answer to setShopdoorder on that order. */
        void getOrderResult(String msg, String orderid);

        void printOrderContent(PrintOrderDeatil bean);
    }
}

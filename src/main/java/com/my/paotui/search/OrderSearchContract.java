/*
 * Callbacks for the order search results: the orders found, the cancel message, the ways to pay an
 * order, and the answer to paying.
 */
package com.my.paotui.search;

import com.my.paotui.bean.PaoTuiOrderListBean;
import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.GotopayBean;
import com.telvivik.common.bean.PayBean;

public interface OrderSearchContract {

    interface View extends IView {

        void getOrderList(PaoTuiOrderListBean orderListBean);

        void unOrder(String msg);

        void getPayMethod(GotopayBean gotopayBean);

        void getPay(PayBean payBean);
    }

    interface Model extends IModel {
    }
}

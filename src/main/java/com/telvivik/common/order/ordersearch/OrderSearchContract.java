/*
 * Declares the callback through which the search result screen receives the matching group-buy
 * orders.
 */
package com.telvivik.common.order.ordersearch;

import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.GroupBuyOrderBean;

public interface OrderSearchContract {

    interface View extends IView {
        void getOrderList(GroupBuyOrderBean bean);
    }
}

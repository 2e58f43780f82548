/*
 * Declares the view callback through which a group-buy order list screen receives a loaded page of
 * orders.
 */
package com.telvivik.common.order.orderlist;

import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.GroupBuyOrderBean;

public interface GroupBuyOrderListContract {

    interface View extends IView {
        void getOrderList(GroupBuyOrderBean groupBuyOrderBean);
    }
}

/*
 * Declares the callback through which a screen receives one loaded page of group-buy orders or
 * refunds.
 */
package com.telvivik.common.order.order;

import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.GroupBuyOrderBean;

public interface OrderContract {

    /**
     * Implemented by RefundOrderFrag and called from RefundOrderPresenter on the main thread with
     * a non-null payload.
     */
    interface View extends IView {
        void getOrderList(GroupBuyOrderBean data);
    }
}

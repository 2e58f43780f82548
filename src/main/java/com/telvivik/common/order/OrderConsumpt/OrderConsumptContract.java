/*
 * Callbacks that OrderConsumptPresenter drives: one receives a group-buy order's OrderDetailBean,
 * the other its OrderDetailInfoBean bill.
 */
package com.telvivik.common.order.OrderConsumpt;

import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.OrderDetailBean;
import com.telvivik.common.bean.OrderDetailInfoBean;

public interface OrderConsumptContract {

    interface View extends IView {
        void getOrderDetail(OrderDetailBean result);

        void getOrderDetailInfo(OrderDetailInfoBean bean);
    }
}

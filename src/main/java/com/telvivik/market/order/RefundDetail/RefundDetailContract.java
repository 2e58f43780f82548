/*
 * Ties RefundDetailActivity to RefundDetailPresenter through an empty model and one view callback
 * that receives the loaded refund.
 */
package com.telvivik.market.order.RefundDetail;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.market.bean.OrderListBean;

public interface RefundDetailContract {
    interface Model extends IModel {}

    interface View extends IView {
        void getRefundDetail(OrderListBean.OrderlistBean bean);
    }
}

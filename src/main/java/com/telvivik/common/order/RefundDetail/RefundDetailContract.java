/*
 * The single callback through which RefundDetailPresenter delivers a loaded RefundDetailBean.
 */
package com.telvivik.common.order.RefundDetail;

import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.RefundDetailBean;

public interface RefundDetailContract {

    interface View extends IView {
        void getRefundDetail(RefundDetailBean bean);
    }
}

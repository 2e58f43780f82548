/*
 * Contract for the refund detail screen: its presenter delivers the loaded RefundDetailBean
 * through View.getShoprebackdet, and Model adds nothing to IModel.
 */
package com.telvivik.visit.order.RefundDetail;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.RefundDetailBean;

public interface RefundDetailContract {

    interface View extends IView {

        void getShoprebackdet(RefundDetailBean bean);
    }

    interface Model extends IModel {
    }
}

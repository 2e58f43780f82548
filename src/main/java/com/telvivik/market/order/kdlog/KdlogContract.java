/*
 * Contract for the express-tracking screen, whose single view callback receives the order's
 * company, number and track.
 */
package com.telvivik.market.order.kdlog;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.market.bean.KdlogBean;

public interface KdlogContract {
    interface Model extends IModel {}

    interface View extends IView {
        void getKdlog(KdlogBean kdlogBean);
    }
}

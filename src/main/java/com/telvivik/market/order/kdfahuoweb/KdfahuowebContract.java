/*
 * Contract for the express-shipping screen: one callback receives the shipping info with its
 * company list, the other receives the message returned by a shipment.
 */
package com.telvivik.market.order.kdfahuoweb;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.market.bean.kdfahuowebBean;

public interface KdfahuowebContract {
    interface Model extends IModel {}

    interface View extends IView {
        void getKdfahuoweb(kdfahuowebBean bean);

        void sendGoods(String msg);
    }
}

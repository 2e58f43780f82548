/*
 * Callbacks through which the detail screen's presenter hands it the order, each action's server
 * message, the pay methods and the payment data; Model declares only getOrderDetail.
 */
package com.my.paotui.order.orderdetail;

import com.my.paotui.bean.PaotuiOrderDetailBean;
import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.common.bean.GotopayBean;
import com.telvivik.common.bean.PayBean;

public interface OrderDetailContract {

    interface View extends IView {

        void getOrderDetail(PaotuiOrderDetailBean bean);

        /**
         * PaoTuiOrderDetailActivity implements this with an empty body.
         */
        void onExceptionReason(DefaultObserver.ExceptionReason reason);

        void unOrder(String msg);

        void delOrder(String msg);

        void again_buy_pt(String msg);

        void getPayMethod(GotopayBean bean);

        void getPay(PayBean bean);
    }

    interface Model extends IModel {

        void getOrderDetail(String id);
    }
}

/*
 * Callbacks for the order time log: the log itself, or the exception reason when loading it fails.
 */
package com.my.paotui.orderlog;

import com.my.paotui.bean.OrderLogBean;
import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.net.DefaultObserver;

public interface TimeLineContract {

    interface View extends IView {

        void onExceptionReason(DefaultObserver.ExceptionReason reason);

        void getOrderLog(OrderLogBean bean);
    }

    interface Model extends IModel {
    }
}

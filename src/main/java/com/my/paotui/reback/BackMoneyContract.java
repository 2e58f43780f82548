/*
 * Callbacks for the refund detail screen: the refund record once it loads, or the exception reason
 * when the request fails.
 */
package com.my.paotui.reback;

import com.my.paotui.bean.BackMoneyBean;
import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.net.DefaultObserver;

public interface BackMoneyContract {

    interface View extends IView {

        void getBackList(BackMoneyBean backMoneyBean);

        void onExceptionReason(DefaultObserver.ExceptionReason exceptionReason);
    }

    interface Model extends IModel {
    }
}

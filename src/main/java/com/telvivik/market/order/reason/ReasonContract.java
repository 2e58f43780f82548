package com.telvivik.market.order.reason;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;

public interface ReasonContract {
    interface Model extends IModel {}

    /**
     * The typed text (a reason or a remark) was accepted; msg is the server's answer.
     */
    interface View extends IView {
        void submitted(String msg);
    }
}

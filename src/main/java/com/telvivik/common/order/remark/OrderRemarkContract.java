package com.telvivik.common.order.remark;

import com.telvivik.baselib.base.IView;

public interface OrderRemarkContract {

    interface View extends IView {
        /** The remark as the server now holds it. */
        void saveRemark(String remark);
    }
}

package com.telvivik.visit.visitoperat;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.visit.bean.VisitShopSetBean;

/**
 * The small setting screens opened from the operation overview: open state, hours, auto accept.
 */
public interface SetShopContract {

    interface View extends IView {

        void getShopSetInfo(VisitShopSetBean bean);

        /**
         * Called after a setting was saved, with the server's message.
         */
        void setShopResult(String msg);
    }

    interface Model extends IModel {
    }
}

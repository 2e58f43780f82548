/*
 * The delivery settings screen's view contract: the presenter returns the loaded settings through
 * getDeliverySet and the save message through saved.
 */
package com.telvivik.market.StoreOperat.deliveryset;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.market.bean.DeliverySetBean;

public interface DeliverySetContract {
    interface Model extends IModel {}

    interface View extends IView {
        /**
         * Receives the settings on which the screen's state is built.
         */
        void getDeliverySet(DeliverySetBean bean);

        void saved(String msg);
    }
}

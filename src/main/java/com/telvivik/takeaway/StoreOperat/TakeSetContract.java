/*
 * View contract for the takeaway setting screens: getDeliverySet receives loaded settings, saved
 * receives the server's message after a save.
 */
package com.telvivik.takeaway.StoreOperat;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.takeaway.bean.DeliverySetBean;

public interface TakeSetContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        void getDeliverySet(DeliverySetBean bean);

        void saved(String msg);
    }
}

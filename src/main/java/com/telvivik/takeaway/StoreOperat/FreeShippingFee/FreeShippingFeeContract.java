/*
 * Declares the free-delivery view, whose one callback setShopInfo takes a message string.
 */
package com.telvivik.takeaway.StoreOperat.FreeShippingFee;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;

public interface FreeShippingFeeContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        void setShopInfo(String msg);
    }
}

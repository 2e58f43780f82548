/*
 * Shared by ReturnAddressActivity and MkshopaddressActivity with ReturnAddressPresenter: one
 * callback receives the loaded address, the other receives the message returned by a save.
 */
package com.telvivik.market.order.ReturnAddress;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.market.bean.ReturnAddressBean;

public interface ReturnAddressContract {
    interface Model extends IModel {}

    interface View extends IView {
        void getReturnAddress(ReturnAddressBean bean);

        void saved(String msg);
    }
}

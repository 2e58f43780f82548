/*
 * Callbacks for the shop address list: one page of addresses, or the exception reason when loading
 * fails.
 */
package com.my.paotui.shopaddress;

import com.my.paotui.bean.ShopAddressBean;
import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.net.DefaultObserver;

import java.util.List;

public interface AddressContract {

    interface View extends IView {

        void getAddressList(List<ShopAddressBean> list);

        void onExceptionReason(DefaultObserver.ExceptionReason reason);
    }

    interface Model extends IModel {
    }
}

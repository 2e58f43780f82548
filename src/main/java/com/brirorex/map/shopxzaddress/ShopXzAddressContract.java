/*
 * MVP contract for the address picker. The presenter hands the loaded area tree to the View; Model
 * adds nothing to IModel.
 */
package com.brirorex.map.shopxzaddress;

import com.brirorex.map.bean.ApplyArealistBean;
import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;

public interface ShopXzAddressContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //入驻地区
        void getApplyArealist(ApplyArealistBean bean);
    }
}

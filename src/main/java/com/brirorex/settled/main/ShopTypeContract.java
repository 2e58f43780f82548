/*
 * MVP contract for the registration form: the station list and the submit confirmation come back
 * through the View.
 */
package com.brirorex.settled.main;

import com.brirorex.map.bean.ApplyArealistBean;
import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;

public interface ShopTypeContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //入驻站点
        void arealist(ApplyArealistBean bean);

        //申请已提交
        void submitted();
    }
}

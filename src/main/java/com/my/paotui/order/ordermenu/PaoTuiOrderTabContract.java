/*
 * Declares the roles for the order tab screen: the model adds nothing, and the view receives the
 * loaded order list bean through getNavList.
 */
package com.my.paotui.order.ordermenu;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.my.paotui.bean.PaoTuiOrderListBean;

public interface PaoTuiOrderTabContract {

    interface Model extends IModel {

    }

    interface View extends IView {

        void getNavList(PaoTuiOrderListBean bean);
    }
}

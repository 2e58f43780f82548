/*
 * Groups the view and model interfaces for the courier list screen; neither adds anything to its
 * base interface.
 */
package com.telvivik.market.order.kuaidilist;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;

public interface KuaidilistContract {

    interface View extends IView {

    }

    interface Model extends IModel {

    }

}

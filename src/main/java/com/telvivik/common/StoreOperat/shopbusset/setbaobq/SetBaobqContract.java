/*
 * Contract for the amount editor: the presenter reports the server's message once a save succeeds.
 */
package com.telvivik.common.StoreOperat.shopbusset.setbaobq;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;

public interface SetBaobqContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //保存营业设置
        void getMarketShopSetAttr(String result);
    }
}

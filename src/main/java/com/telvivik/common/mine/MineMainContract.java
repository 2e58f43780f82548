/*
 * Declares the "mine" tab's single callback, which receives the member and shop info loaded from
 * the server.
 */
package com.telvivik.common.mine;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.ShopInfoBean;

public interface MineMainContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //会员信息
        void userinfo(ShopInfoBean bean);
    }
}

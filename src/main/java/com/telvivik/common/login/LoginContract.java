/*
 * Lets LoginPresenter return a successful sign-in's ShopInfoBean to the login screen.
 */
package com.telvivik.common.login;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.ShopInfoBean;

public interface LoginContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //登录成功
        void login(ShopInfoBean bean);
    }
}

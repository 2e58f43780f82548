/*
 * Callbacks that ZhuxiaoSetPresenter drives: getZhuxiaocon receives the zhuxiaocon payload, and
 * zhuxiao receives the reply's text; Model adds nothing to IModel.
 */
package com.telvivik.common.mine.zhuxiaoset;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.ZhuxiaoconBean;

public interface ZhuxiaoSetContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //注销协议
        void getZhuxiaocon(ZhuxiaoconBean bean);

        //账户已注销
        void zhuxiao(String msg);
    }
}

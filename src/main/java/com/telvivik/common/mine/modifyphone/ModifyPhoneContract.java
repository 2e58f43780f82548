/*
 * Declares the phone change screen's single callback, which receives the server's success message.
 * The model interface stays empty.
 */
package com.telvivik.common.mine.modifyphone;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;

public interface ModifyPhoneContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //手机号已修改
        void changephone(String msg);
    }
}

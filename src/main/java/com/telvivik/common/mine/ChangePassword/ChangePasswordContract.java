/*
 * Declares the password screen's single callback, which receives the server's success message. The
 * model interface stays empty.
 */
package com.telvivik.common.mine.ChangePassword;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;

public interface ChangePasswordContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //密码已修改
        void changepwd(String msg);
    }
}

/*
 * Lets AddYollonPresenter report a finished save or delete; both end in saved with the server's
 * message.
 */
package com.telvivik.common.finance.addbankyollon;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;

public interface AddYollonContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //账户已保存或删除
        void saved(String msg);
    }
}

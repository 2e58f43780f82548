package com.my.paotui.applyback;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;

public interface ApplyBackContract {

    interface View extends IView {

        /**
         * The refund request was taken; msg says so.
         */
        void applyBack(String msg);
    }

    interface Model extends IModel {
    }
}

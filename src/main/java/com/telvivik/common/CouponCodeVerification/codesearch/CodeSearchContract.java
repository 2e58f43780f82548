/*
 * The screen callbacks that CodeSearchPresenter uses: one for a looked-up code's details and one
 * for the server's message after a verification.
 */
package com.telvivik.common.CouponCodeVerification.codesearch;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.CodeSearchBean;

public interface CodeSearchContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //券码查询结果
        void getCode(CodeSearchBean bean);

        //核销成功
        void verified(String msg);
    }
}

/*
 * Contract between the service-range screen and its presenter: a view callback after a successful
 * save, and an empty model.
 */
package com.telvivik.visit.visitoperat.setfwff;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;

/**
 * <pre>
 *     desc   : 设置服务范围
 * </pre>
 */
public interface SetFwffContract {

    interface View extends IView {

        void getSaverangeset(String plfullcall);
    }

    interface Model extends IModel {
    }
}

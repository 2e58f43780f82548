/*
 * Contract for the booking settings screen: the view receives the loaded settings and a callback
 * after saving, while the model declares nothing.
 */
package com.telvivik.visit.visitoperat.setydsz;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.visit.bean.BooksetBean;

/**
 * <pre>
 *     desc   : 预订设置
 * </pre>
 */
public interface SetYdszContract {

    interface View extends IView {

        void getBookset(BooksetBean booksetBean);

        void getSavebookset(String plfullcall);
    }

    interface Model extends IModel {
    }
}

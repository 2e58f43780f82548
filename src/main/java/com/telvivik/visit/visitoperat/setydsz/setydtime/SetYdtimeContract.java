/*
 * Defines the callbacks the presenter uses to hand booking settings, a recalculated slot list and
 * the save result back to the screen; the Model side declares no methods.
 */
package com.telvivik.visit.visitoperat.setydsz.setydtime;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.visit.bean.BooksetBean;
import com.telvivik.visit.bean.GettimelistBean;

public interface SetYdtimeContract {
    //view
    interface View extends IView {
        void getBookset(BooksetBean bean);
        void getGettimelist(GettimelistBean bean);
        void getSavebooktime(String msg);

    }

    interface Model extends IModel {

    }
}

/*
 * Declares the callback that receives a fetched VisitShopSetBean, plus an empty Model type for
 * this screen.
 */
package com.telvivik.visit.visitoperat;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.visit.bean.VisitShopSetBean;

public interface VisitOperatContract {

    interface View extends IView {

         void getShopSetInfo(VisitShopSetBean bean);
    }

    interface Model extends IModel {

    }
}

/*
 * Shared contract for the finance list screens: the model adds nothing, and the view gets one
 * whole list answer per load.
 */
package com.telvivik.common.finance;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.FinanceListBean;

public interface FinanceListContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //列表数据
        void getList(FinanceListBean bean);
    }
}

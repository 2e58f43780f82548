/*
 * Contract for the finance overview: the model adds nothing, and the view gets the overview bean
 * once it has loaded.
 */
package com.telvivik.common.finance.FinanceManage;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.FinanceInfoBean;

public interface FinanceManageContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //财务概况
        void getFinance(FinanceInfoBean bean);
    }
}

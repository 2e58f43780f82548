/*
 * Lets YollonPresenter deliver the withdrawal accounts; getTixianaccount runs on the main thread
 * and only with a non-null result.
 */
package com.telvivik.common.finance.yollon;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.TixianaccountBean;

public interface YollonContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //提现账户
        void getTixianaccount(TixianaccountBean tixianaccountBean);
    }
}

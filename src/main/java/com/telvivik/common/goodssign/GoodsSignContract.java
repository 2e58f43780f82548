/*
 * Lets GoodsSignPresenter deliver the sign list for one goods type, on the main thread and only
 * when the list is not null.
 */
package com.telvivik.common.goodssign;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.SignBean;

import java.util.List;

public interface GoodsSignContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //标签列表
        void getSignListResult(List<SignBean> list);
    }
}

/*
 * Contract for the evaluations screen: the presenter delivers the whole list at once, with no
 * paging.
 */
package com.telvivik.common.StoreOperat.shopevaluate;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.EvaluateBean;

import java.util.List;

public interface ShopEvaluateContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //评价列表
        void getShopEvaluate(List<EvaluateBean> list);
    }
}

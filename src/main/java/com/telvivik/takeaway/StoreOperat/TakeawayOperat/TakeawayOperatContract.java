/*
 * Pairs a memberless model with a view that takes the takeaway shop's settings bean.
 */
package com.telvivik.takeaway.StoreOperat.TakeawayOperat;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.takeaway.bean.TakeawayShopSetBean;

public interface TakeawayOperatContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        void getShopSetInfo(TakeawayShopSetBean takeawayShopSetBean);
    }
}

/*
 * Pairs a model with a view that receives shop home data as a ShopHomeBean.
 */
package com.telvivik.market.main;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.market.bean.ShopHomeBean;

public interface MarketMainContract {
    interface Model extends IModel {}
    interface View extends IView {
        void getShopHome(ShopHomeBean bean);
    }
}

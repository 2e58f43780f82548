/*
 * Declares an empty Model and a View whose one added callback, setShopInfo, delivers a message
 * string.
 */
package com.telvivik.market.StoreOperat.rulesset;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;

public interface RulesSetContract {
    interface Model extends IModel {

    }

    interface View extends IView {

        void setShopInfo(String msg);
    }
}

/*
 * Declares the view callback that receives the server's message once a save of the shop's business
 * values succeeds.
 */
package com.telvivik.takeaway.StoreOperat.TakeawayOperat.setyudsz;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;

public interface SetYudszContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        void getMarketShopSetAttr(String mag);
    }
}

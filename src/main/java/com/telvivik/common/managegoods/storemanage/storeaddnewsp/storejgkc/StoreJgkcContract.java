/*
 * Callbacks of the store goods screens: View receives the spec combinations' price and stock rows,
 * and GdszView receives the goods settings and the message after saving them.
 */
package com.telvivik.common.managegoods.storemanage.storeaddnewsp.storejgkc;

import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.Com_MarketShopGoodsinfoBean;
import com.telvivik.common.bean.Com_ShopgoodsgginfoBean;

public interface StoreJgkcContract {

    interface View extends IView {
        //规格组合的价格库存
        void getMarketShopGoodsgginfo(Com_ShopgoodsgginfoBean comShopgoodsgginfoBean);
    }

    /** The goods settings screen (StoreGdszActivity). */
    interface GdszView extends IView {
        void getMarketShopGoodsinfo(Com_MarketShopGoodsinfoBean bean);

        void getMarketShopSavegoodsset(String msg);
    }
}

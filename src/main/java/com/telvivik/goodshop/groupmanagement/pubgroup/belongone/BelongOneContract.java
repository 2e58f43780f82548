/*
 * The category chooser's view contract: one callback for the first-level categories and one for
 * the children of a chosen category.
 */
package com.telvivik.goodshop.groupmanagement.pubgroup.belongone;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.goodshop.bean.Good_ShopGoodsonecatlistBean;
import com.telvivik.goodshop.bean.Good_ShopGoodstwocatlistBean;

public interface BelongOneContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        /**
         * Receives the first-level categories.
         */
        void getShopGoodsonecatlist(Good_ShopGoodsonecatlistBean good_shopGoodsonecatlistBean);

        /**
         * Receives the children of the category requested through getShopGoodstwocatlist.
         */
        void getShopGoodstwocatlist(Good_ShopGoodstwocatlistBean goodShopGoodstwocatlistBean);
    }
}

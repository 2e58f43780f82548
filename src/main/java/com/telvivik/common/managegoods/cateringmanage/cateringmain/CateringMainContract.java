package com.telvivik.common.managegoods.cateringmanage.cateringmain;

import com.telvivik.common.bean.Com_ShopGoodsbytypeBean;
import com.telvivik.common.bean.Com_ShopGoodsinfoBean;
import com.telvivik.common.managegoods.cateortakeoutmanage.CateOrTakeMainContract;

/**
 * The goods lists of every kind (View) and the screens that add or edit a goods (EditView).
 */
public interface CateringMainContract {

    interface View extends CateOrTakeMainContract.View {
        //分类下的商品
        void getShopGoodsbytype(Com_ShopGoodsbytypeBean shopGoodsbytypeBean);

        //上架、下架、删除、排序、移动分类、改库存、新增分类
        void getShopUpdategoods(String suppl);
    }

    interface EditView extends CateOrTakeMainContract.View {
        void getShopGoodsinfo(Com_ShopGoodsinfoBean bean);

        void getShopSavegoods(String msg);

        void uploadGoodsImg(String url);
    }
}

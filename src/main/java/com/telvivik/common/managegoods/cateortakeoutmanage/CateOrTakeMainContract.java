/*
 * Callback through which a presenter hands a goods kind's category list to its screen.
 */
package com.telvivik.common.managegoods.cateortakeoutmanage;

import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.Com_ShopGoodstypelistBean;

public interface CateOrTakeMainContract {

    interface View extends IView {
        //商品分类
        void getShopGoodstypelist(Com_ShopGoodstypelistBean bean);
    }
}

/*
 * Callback through which the search presenter hands the screen the goods names it filters while
 * typing.
 */
package com.telvivik.common.managegoods.cateringmanage.cateringsearch;

import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.Com_ShopSearchresembleBean;

public interface CateringSearchContract {

    interface View extends IView {
        //搜索用的商品名称
        void getShopSearchresemble(Com_ShopSearchresembleBean bean);
    }
}

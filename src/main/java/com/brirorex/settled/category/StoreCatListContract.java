/*
 * MVP contract for the category picker: the first-level list and a category's children arrive
 * through separate View methods.
 */
package com.brirorex.settled.category;

import com.brirorex.settled.bean.ShopCatListBean;
import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;

public interface StoreCatListContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //一级分类
        void getList(ShopCatListBean data);

        //二级分类
        void getChildList(ShopCatListBean data);
    }
}

/*
 * The callbacks DecorationPresenter uses: the uploaded picture's result, the loaded decoration,
 * and the server's message after a save.
 */
package com.telvivik.common.StoreOperat.decoration;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.ShopmakeshopBean;
import com.telvivik.common.bean.UpLoadBean;

public interface DecorationContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //上传图片
        void uploadreback(UpLoadBean bean);

        //装修信息
        void getShopmakeshop(ShopmakeshopBean bean);

        //保存装修
        void getShopsetmakeshop(String say);
    }
}

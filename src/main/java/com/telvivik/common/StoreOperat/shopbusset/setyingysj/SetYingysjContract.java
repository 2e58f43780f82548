/*
 * Contract for the hours editor, with one save callback per shop kind so the view can tell which
 * save answered.
 */
package com.telvivik.common.StoreOperat.shopbusset.setyingysj;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;

public interface SetYingysjContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //团购店营业时间
        void getShopSetOpenTime(String entity);

        //超市营业时间
        void getMarketShopSetOpenTime(String entity);
    }
}

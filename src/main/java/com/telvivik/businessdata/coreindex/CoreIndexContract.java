/*
 * Pairs the core-figures screen and its presenter: the view receives one ShopCoreDatasummaryBean
 * per load, and the model adds nothing to IModel.
 */
package com.telvivik.businessdata.coreindex;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.businessdata.bean.ShopCoreDatasummaryBean;

public interface CoreIndexContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        void getCoreData(ShopCoreDatasummaryBean bean);
    }
}

/*
 * Pairs the summary screen with BusDataMainPresenter: the view receives the day's summary and,
 * through a separate call, the FadanNumber list.
 */
package com.telvivik.businessdata.main;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.businessdata.bean.FadanNumber;
import com.telvivik.businessdata.bean.ShopDatasummaryBean;

import java.util.List;

public interface BusDataMainContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        void getShopData(ShopDatasummaryBean shopDatasummary);

        void getFaDan(List<FadanNumber> fadan);
    }
}

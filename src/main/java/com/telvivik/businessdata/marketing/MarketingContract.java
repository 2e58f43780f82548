package com.telvivik.businessdata.marketing;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.businessdata.bean.ShopCoreDatasummaryBean;

import java.util.List;

public interface MarketingContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        void getSummary(ShopCoreDatasummaryBean bean);

        /**
         * The ranked activity rows of the table the screen asked for.
         */
        void getTable(List<?> rows);
    }
}

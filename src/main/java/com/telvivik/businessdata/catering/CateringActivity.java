/*
 * Reuses the whole marketing screen and changes three hooks: its own component injection, the kind
 * sent with each summary request, and how a table row is read. MarketingActivity also checks for
 * this class to change the title and hide the group-buy link.
 */
package com.telvivik.businessdata.catering;

import com.telvivik.businessdata.R;
import com.telvivik.businessdata.bean.GrouponTableCouponBean;
import com.telvivik.businessdata.dagger.DaggerBusDataComponent;
import com.telvivik.businessdata.marketing.MarketingActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;

/**
 * The marketing screen counted as group-buy orders and codes (sold and verified).
 */
public class CateringActivity extends MarketingActivity {

    @Override
    public void setupActivityComponent() {
        DaggerBusDataComponent.builder().appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected String kind() {
        return "groupon";
    }

    @Override
    protected String[] row(Object item) {
        // The cast needs the table rows to be GrouponTableCouponBean rows, which
        // CateringPresenter.getTable supplies; the second cell is four counts laid into
        // busdata_groupon_row.
        GrouponTableCouponBean.DatalistBean row = (GrouponTableCouponBean.DatalistBean) item;
        return new String[]{row.getCard_title(), getString(R.string.busdata_groupon_row, row.getJuan_pickcounts(), row.getJuan_pickzhangshu(),
                row.getJuan_usecounts(), row.getJuan_usezhangshu())};
    }
}

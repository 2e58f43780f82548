package com.telvivik.market.StoreOperat.pickuptimeset;

import com.telvivik.market.R;
import com.telvivik.market.StoreOperat.deliverytimeset.DeliveryTimeSetActivity;

/**
 * Edits the pickup hours of the "PsdatasBean" extra and posts the bean back on EventBus.
 */
public class PickupTimeSetActivity extends DeliveryTimeSetActivity {

    @Override
    protected int title() {
        return R.string.market_pickup_time;
    }

    @Override
    protected String[] times() {
        return new String[]{psdatasBean.getZtstarttime(), psdatasBean.getZtendtime()};
    }

    @Override
    protected void setTimes(String start, String end) {
        psdatasBean.setZtstarttime(start);
        psdatasBean.setZtendtime(end);
    }
}

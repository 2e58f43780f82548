/*
 * Reuses DeliverySetActivity for pickup. super.init wires the delivery screen and starts the load,
 * and this class then retitles it, points the time row at the pickup editor and hides the three
 * delivery-only rows. The open, setOpen and show overrides make the checkbox use isztd and the
 * time row show the pickup hours, while saving still sends the full settings.
 */
package com.telvivik.market.StoreOperat.pickupset;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.market.R;
import com.telvivik.market.StoreOperat.deliveryset.DeliverySetActivity;
import com.telvivik.market.StoreOperat.pickuptimeset.PickupTimeSetActivity;
import com.telvivik.market.dagger.DaggerMarketComponent;

/**
 * The market shop's pickup by the buyer: on or off, and the pickup hours (edited on
 * PickupTimeSetActivity), saved with the rest of the delivery settings.
 */
@Route(path = "/market/pickupset")
public class PickupSetActivity extends DeliverySetActivity {

    @Override
    public void setupActivityComponent() {
        DaggerMarketComponent.builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        // Must run first: it registers for EventBus, sets the rows' listeners and starts the load
        // that this class's overrides later display.
        super.init();
        initToolBar(findViewById(R.id.toolbar), getString(R.string.market_pickup_set));
        cbOpen.setText(R.string.market_pickup_open);
        // Replaces the delivery time editor's listener on the same row.
        edit(R.id.tv_time, PickupTimeSetActivity.class);
        // Only the time row and the checkbox stay visible.
        for (int row : new int[]{R.id.tv_rules, R.id.tv_rule, R.id.tv_free}) {
            findViewById(row).setVisibility(View.GONE);
        }
    }

    @Override
    protected String open() {
        // The checkbox reflects pickup rather than delivery.
        return bean.getIsztd();
    }

    @Override
    protected void setOpen(String open) {
        // Save writes the checkbox into isztd; isps is sent as loaded.
        bean.setIsztd(open);
    }

    /**
     * Only the time row is drawn, with the pickup hours; the hidden rows are not filled.
     */
    @Override
    protected void show() {
        ((TextView) findViewById(R.id.tv_time)).setText(getString(R.string.market_time_row, bean.getPsdatas().getZtstarttime(), bean.getPsdatas().getZtendtime()));
    }
}

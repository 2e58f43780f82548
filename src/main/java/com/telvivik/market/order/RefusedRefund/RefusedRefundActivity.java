/*
 * Reuses ReasonActivity's screen to refuse a refund. It supplies only the toolbar title, its own
 * Dagger injection and what submit does with the typed reason, which is a call to the presenter's
 * refuseDrawback.
 */
package com.telvivik.market.order.RefusedRefund;

import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.market.R;
import com.telvivik.market.dagger.DaggerMarketComponent;
import com.telvivik.market.order.reason.ReasonActivity;

/**
 * Refuses the refund in the "drawbackid" extra (of the order in "orderid") with a typed reason.
 */
public class RefusedRefundActivity extends ReasonActivity {

    @Override
    public void setupActivityComponent() {
        DaggerMarketComponent.builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int title() {
        return R.string.market_refuse_refund;
    }

    @Override
    protected void submit(String text) {
        // Both extras are read at submit time, so the caller must put "orderid" and "drawbackid"
        // in the starting intent; the reason text is passed on as it comes from ReasonActivity.
        mPresenter.refuseDrawback(getIntent().getStringExtra("orderid"), getIntent().getStringExtra("drawbackid"), text);
    }
}

/*
 * Activity that hosts a RefundOrderFrag in R.id.fl and passes the orderid extra on to it as the
 * fragment's orderid argument.
 */
package com.telvivik.market.order.HistoricalRefund;

import android.os.Bundle;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.market.R;
import com.telvivik.market.order.refund.RefundOrderFrag;

/**
 * The refunds of the order in the "orderid" extra; an empty id shows the shop's finished refunds.
 */
public class HistoricalRefundOrderActivity extends BaseActivity<BasePresenter> {

    @Override
    protected int getContentViewId() {
        return R.layout.market_act_historical_refund;
    }

    /**
     * Builds no component, so the component's inject for this activity is not called from here and
     * no progress dialog helper is set.
     */
    @Override
    public void setupActivityComponent() {
    }

    @Override
    protected void init() {
        initToolBar(findViewById(R.id.toolbar), getString(R.string.com_s124));
        // After recreation the fragment manager restores the fragment by itself; returning here
        // prevents a second copy from being added on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fl) != null) return;
        Bundle args = new Bundle();
        // A missing extra is passed on as null.
        args.putString("orderid", getIntent().getStringExtra("orderid"));
        RefundOrderFrag frag = new RefundOrderFrag();
        frag.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.fl, frag).commit();
    }
}

/*
 * Reuses ReasonActivity's form, button and submitted handling, changing only the title, the hint,
 * the starting text and the request, which becomes saveRemark.
 */
package com.telvivik.market.order.remark;

import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.market.R;
import com.telvivik.market.dagger.DaggerMarketComponent;
import com.telvivik.market.order.reason.ReasonActivity;

/**
 * Edits the shop's remark on the order in the "orderid" extra, starting from the "remark" extra.
 */
public class OrderRemarkActivity extends ReasonActivity {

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
        // super.init must run first: it assigns edtContent and sets the reason hint, which the
        // next line replaces.
        super.init();
        edtContent.setHint(R.string.com_order_remark_hint);
        // A missing "remark" extra gives null, which leaves the field empty.
        edtContent.setText(getIntent().getStringExtra("remark"));
    }

    @Override
    protected int title() {
        return R.string.com_order_remark;
    }

    @Override
    protected void submit(String text) {
        mPresenter.saveRemark(getIntent().getStringExtra("orderid"), text);
    }
}

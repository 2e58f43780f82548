/*
 * Shows a payment result from the "cost" and "orderdno" extras, with the stored money sign before
 * the amount; the done button only closes the screen.
 */
package com.telvivik.common.pay;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.R;

/**
 * The result of a payment: paid, the amount and the order.
 */
@Route(path = "/common/pay/success")
public class PayResultActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_pay_result;
    }

    /**
     * No Dagger injection is done, so this screen uses no injected presenter.
     */
    @Override
    public void setupActivityComponent() {
    }

    /**
     * The title and the result text both come from this string; PayErrorActivity overrides it to
     * show the failure text.
     */
    protected int result() {
        return R.string.com_pay_success;
    }

    @Override
    protected void init() {
        initToolBar(findViewById(R.id.toolbar), getString(result()));
        ((TextView) findViewById(R.id.tv_result)).setText(result());
        ((TextView) findViewById(R.id.tv_cost)).setText(SPUtils.getInstance().getString("moneysign") + getIntent().getStringExtra("cost"));
        String order = getIntent().getStringExtra("orderdno");
        ((TextView) findViewById(R.id.tv_order)).setText(order == null ? "" : order);
        findViewById(R.id.tv_done).setOnClickListener(v -> finish());
    }
}

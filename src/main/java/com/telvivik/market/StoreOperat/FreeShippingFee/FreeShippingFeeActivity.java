/*
 * Edits free delivery from the "PsdatasBean" extra: a checkbox for on or off and the amount from
 * which it applies. On confirm it writes both into the bean, posts the bean on EventBus for
 * DeliverySetActivity.edited and closes. Only these two values change; the rest of the bean is
 * posted as it came.
 */
package com.telvivik.market.StoreOperat.FreeShippingFee;

import android.widget.CheckBox;
import android.widget.EditText;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.market.R;
import com.telvivik.market.bean.DeliverySetBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits free delivery (on or off, and the order amount from which it applies) of the
 * "PsdatasBean" extra and posts the bean back on EventBus.
 */
public class FreeShippingFeeActivity extends BaseActivity<BasePresenter> {

    @Override
    protected int getContentViewId() {
        return R.layout.market_act_free_shipping;
    }

    @Override
    public void setupActivityComponent() {
    }

    @Override
    protected void init() {
        initToolBar(findViewById(R.id.toolbar), getString(R.string.market_free_shipping));
        DeliverySetBean.PsdatasBean psdatasBean = (DeliverySetBean.PsdatasBean) getIntent().getSerializableExtra("PsdatasBean");
        CheckBox cbFree = findViewById(R.id.cb_free);
        EditText edtAmount = findViewById(R.id.edt_amount);
        // Only the string "1" ticks the box; "0", null or any other value leaves it clear.
        cbFree.setChecked("1".equals(psdatasBean.getSatisfyfree()));
        edtAmount.setText(psdatasBean.getSatisfycost());
        findViewById(R.id.btn_sure).setOnClickListener(v -> {
            // Writes "1" or "0". The amount is trimmed but not checked as a number, and it is kept
            // even when free delivery is off.
            psdatasBean.setSatisfyfree(cbFree.isChecked() ? "1" : "0");
            psdatasBean.setSatisfycost(edtAmount.getText().toString().trim());
            // The settings screen takes this as its new values; the server is updated only when
            // that screen saves.
            EventBus.getDefault().post(psdatasBean);
            onBackPressed();
        });
    }
}

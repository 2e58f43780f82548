/*
 * Edits a pair of hours from the "PsdatasBean" extra and posts the bean back on EventBus. title,
 * times and setTimes are hooks: this class reads and writes the delivery hours, and
 * PickupTimeSetActivity overrides them to read and write the pickup hours with the same layout and
 * flow.
 */
package com.telvivik.market.StoreOperat.deliverytimeset;

import android.widget.EditText;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.market.R;
import com.telvivik.market.bean.DeliverySetBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits the delivery hours (from, to, "HH:mm") of the "PsdatasBean" extra and posts the bean back
 * on EventBus.
 */
public class DeliveryTimeSetActivity extends BaseActivity<BasePresenter> {
    /**
     * Set in init before times() or setTimes() is called; subclasses read it in their overrides.
     */
    protected DeliverySetBean.PsdatasBean psdatasBean;

    @Override
    protected int getContentViewId() {
        return R.layout.market_act_time_set;
    }

    @Override
    public void setupActivityComponent() {
    }

    @Override
    protected void init() {
        initToolBar(findViewById(R.id.toolbar), getString(title()));
        psdatasBean = (DeliverySetBean.PsdatasBean) getIntent().getSerializableExtra("PsdatasBean");
        EditText edtStart = findViewById(R.id.edt_start);
        EditText edtEnd = findViewById(R.id.edt_end);
        // Index 0 holds the start and index 1 the end.
        String[] times = times();
        edtStart.setText(times[0]);
        edtEnd.setText(times[1]);
        findViewById(R.id.btn_sure).setOnClickListener(v -> {
            // Both values are trimmed but not checked for format or order before they are written.
            setTimes(edtStart.getText().toString().trim(), edtEnd.getText().toString().trim());
            // DeliverySetActivity.edited takes the posted bean as its new values.
            EventBus.getDefault().post(psdatasBean);
            onBackPressed();
        });
    }

    /**
     * Overridden for the pickup title.
     */
    protected int title() {
        return R.string.market_delivery_time;
    }

    /**
     * Returns the bean's current start and end hours for the editor.
     */
    protected String[] times() {
        return new String[]{psdatasBean.getPsstarttime(), psdatasBean.getPsendtime()};
    }

    protected void setTimes(String start, String end) {
        psdatasBean.setPsstarttime(start);
        psdatasBean.setPsendtime(end);
    }
}

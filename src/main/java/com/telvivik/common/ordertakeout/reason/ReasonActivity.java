/*
 * Sends a refusal reason for one takeout order through OrderDetailPresenter.cancelOrder and closes
 * when the answer comes back. A tapped reason from the takeout_reasons array is copied into the
 * text box, where it can still be edited. The sure button then sends the box's trimmed text with
 * the "orderid" extra.
 */
package com.telvivik.common.ordertakeout.reason;

import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.common.R;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.ordertakeout.orderdetail.OrderDetailContract;
import com.telvivik.common.ordertakeout.orderdetail.OrderDetailPresenter;

/**
 * Refuses (or cancels) the takeout order in the "orderid" extra with a reason picked from the list
 * or typed, then closes.
 */
public class ReasonActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.ReasonView {

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_takeout_reason;
    }

    @Override
    public void setupActivityComponent() {
        // Dagger injects mPresenter, with PrensterModule given this activity as the view that
        // receives the presenter's answers.
        DaggerComComponent.builder().appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
        initToolBar(findViewById(R.id.toolbar), getString(R.string.takeout_reason_title));
        EditText edtReason = findViewById(R.id.edt_remark);
        String[] reasons = getResources().getStringArray(R.array.takeout_reasons);
        ListView lvReason = findViewById(R.id.lv_reason);
        lvReason.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, reasons));
        lvReason.setOnItemClickListener((parent, view, position, id) -> edtReason.setText(reasons[position]));
        // The extra and the text are read at tap time; an absent extra gives null and an empty box
        // gives an empty reason, and both are passed on as they are.
        findViewById(R.id.tv_sure).setOnClickListener(v -> mPresenter.cancelOrder(getIntent().getStringExtra("orderid"),
                edtReason.getText().toString().trim()));
    }

    @Override
    public void cancelOrder(String msg) {
        // The screen finishes only when the presenter delivers this answer, after its message is
        // shown.
        showMsg(msg);
        finish();
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        hideDialog();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils(msg);
    }
}

/*
 * Lets the user type a remark and save it. Tapping the confirm view sends the launching intent's
 * order id and type, plus the trimmed text, to OrderRemarkPresenter. Once the server accepts it,
 * the presenter calls saveRemark. That method returns the text to the caller and closes the
 * screen, so the activity does nothing else after a successful save.
 */
package com.telvivik.common.order.remark;

import android.content.Intent;
import android.widget.EditText;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.common.R;
import com.telvivik.common.dagger.DaggerComComponent;

/**
 * Edits the shop's remark on the order in the "orderid" extra (of the "type" extra's kind). The
 * saved remark goes back to the caller under "remark" with result code 99.
 */
public class OrderRemarkActivity extends BaseActivity<OrderRemarkPresenter> implements OrderRemarkContract.View {

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_order_remark;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent.builder().appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
        initToolBar(findViewById(R.id.toolbar), getString(R.string.com_order_remark));
        EditText edtRemark = findViewById(R.id.edt_remark);
        // The extras are read when the button is tapped, and a missing one is passed on as null.
        // An empty remark is still sent.
        findViewById(R.id.tv_sure).setOnClickListener(v -> mPresenter.saveRemark(getIntent().getStringExtra("orderid"),
                getIntent().getStringExtra("type"), edtRemark.getText().toString().trim()));
    }

    @Override
    public void saveRemark(String remark) {
        // Uses 99 rather than RESULT_OK, so the caller must test for 99 in its result handling to
        // pick up the remark.
        setResult(99, new Intent().putExtra("remark", remark));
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

/*
 * Lets the user ask a refund for an errand order through one text box and a submit button. On
 * submit, a non-blank trimmed reason goes with the intent's orderid to the presenter. The
 * presenter's success callback shows the server message and closes the screen. A blank reason only
 * shows the hint as a toast and sends nothing.
 */
package com.my.paotui.applyback;

import android.widget.EditText;

import com.my.paotui.R;
import com.my.paotui.dagger.DaggerPaoTuiComponent;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.EmptyUtils;

/**
 * Asks a refund for an errand order ("orderid") with the reason typed in.
 */
public class ApplyBackActivity extends BaseActivity<ApplyBackPresenter> implements ApplyBackContract.View {

    @Override
    protected int getContentViewId() {
        return R.layout.paotui_edit_text;
    }

    @Override
    public void setupActivityComponent() {
        // Injection fills mPresenter, which the submit click uses, and PrensterModule hands this
        // activity to the presenter as its view.
        DaggerPaoTuiComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
        initToolBar(findViewById(R.id.toolbar), getString(R.string.paotui_apply_back));
        EditText reason = findViewById(R.id.et_content);
        reason.setHint(R.string.paotui_reason_hint);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            if (EmptyUtils.isEmpty(reason.getText().toString().trim())) {
                ToastUtils(getString(R.string.paotui_reason_hint));
            } else {
                // The text is read and trimmed again at click time; a missing orderid extra is
                // passed on as null.
                mPresenter.applyBack(getIntent().getStringExtra("orderid"), reason.getText().toString().trim());
            }
        });
    }

    @Override
    public void applyBack(String msg) {
        ToastUtils(msg);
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

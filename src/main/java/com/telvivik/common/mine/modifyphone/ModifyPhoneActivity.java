/*
 * Shows the phone number passed in by the caller and sends the trimmed new number through the
 * presenter. On the server's success callback it toasts the message, sets result code 99 with the
 * number under "newphone", and closes. A caller that started it for a result must check for code
 * 99 to pick up the new number.
 */
package com.telvivik.common.mine.modifyphone;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.dagger.DaggerComComponent;

/**
 * Changes the phone number. Shows the current one ("phone"); on success it returns result code 99
 * with the new one under "newphone".
 */
public class ModifyPhoneActivity extends BaseActivity<ModifyPhonePresenter> implements ModifyPhoneContract.View {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.et_phone)
    EditText etPhone;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_modify_phone;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_mine_modify_phone));
        setStateBarColor(R.color.theme, toolbar);
        // If the caller passes no "phone" extra, getStringExtra returns null and the TextView
        // shows nothing.
        tvPhone.setText(getIntent().getStringExtra("phone"));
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

    @OnClick(R2.id.btn_save)
    public void onClick() {
        // The number is trimmed before sending. There is no local format or empty check, so the
        // server's answer decides.
        mPresenter.changephone(etPhone.getText().toString().trim());
    }

    @Override
    public void changephone(String msg) {
        showMsg(msg);
        // The field is trimmed again the same way as at the click, so the caller receives the
        // number that was sent, as long as the field was not edited while waiting.
        setResult(99, new Intent().putExtra("newphone", etPhone.getText().toString().trim()));
        finish();
    }
}

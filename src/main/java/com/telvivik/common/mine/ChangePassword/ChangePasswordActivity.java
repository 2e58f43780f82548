/*
 * Collects the old password and the new one typed twice, and passes all three to the injected
 * presenter. On the server's success callback it writes the new password to SPUtils under
 * "password", shows the server's message and closes. Dagger builds the presenter in
 * setupActivityComponent, with this activity handed in through PrensterModule as the view the
 * presenter calls back. The activity takes part in no other request, so the save button is the
 * only path to the network.
 */
package com.telvivik.common.mine.ChangePassword;

import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.dagger.DaggerComComponent;

/**
 * Changes the password: the old one and the new one twice. The stored login takes the new one,
 * so the app stays logged in.
 */
public class ChangePasswordActivity extends BaseActivity<ChangePasswordPresenter> implements ChangePasswordContract.View {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R2.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R2.id.et_new_pwd2)
    EditText etNewPwd2;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_change_password;
    }

    @Override
    public void setupActivityComponent() {
        // The PrensterModule wraps this activity, and the presenter later casts it to
        // ChangePasswordContract.View. The activity must therefore keep implementing that
        // interface.
        DaggerComComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_mine_change_password));
        setStateBarColor(R.color.theme, toolbar);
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
        // The two new entries are not compared here. All three texts go to the server untrimmed,
        // and only a successful answer reaches changepwd below.
        mPresenter.changepwd(etOldPwd.getText().toString(), etNewPwd.getText().toString(), etNewPwd2.getText().toString());
    }

    @Override
    public void changepwd(String msg) {
        // The new password is read again from the field, not from what was sent. The stored value
        // matches the request only while the field is left unchanged until the answer arrives.
        SPUtils.getInstance().put("password", etNewPwd.getText().toString());
        showMsg(msg);
        // The toast is shown before finish, so the message still appears after the screen closes.
        finish();
    }
}

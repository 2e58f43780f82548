/*
 * Signs the shop in and stores the session values that other screens read. onClick checks the
 * fields and calls LoginPresenter.login. The presenter calls login(ShopInfoBean) back, which
 * writes the values to SPUtils, routes to /main/mains and finishes.
 */
package com.telvivik.common.login;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.bean.ShopInfoBean;
import com.telvivik.common.dagger.DaggerComComponent;

/**
 * Login with account and password. On success it stores the login values the other screens read
 * and goes on to the main screen.
 */
@Route(path = "/login/logins")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R2.id.et_account)
    EditText etAccount;
    @BindView(R2.id.et_password)
    EditText etPassword;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_login;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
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

    @OnClick(R2.id.btn_login)
    public void onClick() {
        // The account is trimmed but the password is not, so spaces around a password count.
        String account = etAccount.getText().toString().trim();
        String password = etPassword.getText().toString();
        // Either field empty shows a message and sends nothing; an account of only spaces counts
        // as empty.
        if (account.isEmpty() || password.isEmpty()) {
            showMsg(getString(R.string.com_login_empty));
            return;
        }
        mPresenter.login(account, password);
    }

    @Override
    public void login(ShopInfoBean bean) {
        SPUtils sp = SPUtils.getInstance();
        sp.put("uid", bean.getMemberinfo().getUid());
        // The password stored is the field's text at reply time, not a copy of what was sent.
        sp.put("password", etPassword.getText().toString());
        sp.put("logintype", bean.getMemberinfo().getLogintype());
        sp.put("openids", bean.getOpenids());
        // Stored as booleans: true only when the server sent the string "1", and false for
        // anything else, null included.
        sp.put("openmess", "1".equals(bean.getOpenmess()));
        sp.put("openpt", "1".equals(bean.getOpenpt()));
        sp.put("islogin", true);
        // All values are written before navigating, so the main screen can read them; finish
        // removes the login screen from the back stack.
        ARouter.getInstance().build("/main/mains").navigation(this);
        finish();
    }
}

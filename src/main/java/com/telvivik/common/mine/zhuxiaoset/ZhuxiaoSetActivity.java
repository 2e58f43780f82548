/*
 * Loads the close-account terms when it opens and shows their text. Confirming goes through the
 * presenter, and its success callback toasts the message, removes the stored login keys and sets
 * "islogin" to false. It then routes to "/common/logo" and finishes. Dagger injects the presenter
 * with this activity as its view.
 */
package com.telvivik.common.mine.zhuxiaoset;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.bean.ZhuxiaoconBean;
import com.telvivik.common.dagger.DaggerComComponent;

/**
 * Closing the account: shows the server's terms; confirming closes the account, ends the login
 * and goes back to the launch screen.
 */
@Route(path = "/common/zhuxiaoset")
public class ZhuxiaoSetActivity extends BaseActivity<ZhuxiaoSetPresenter> implements ZhuxiaoSetContract.View {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_content)
    TextView tvContent;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_zhuxiao;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_mine_zhuxiao));
        setStateBarColor(R.color.theme, toolbar);
        // The terms load once, when the screen starts. The text stays empty until the answer
        // arrives.
        mPresenter.getZhuxiaocon();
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

    @Override
    public void getZhuxiaocon(ZhuxiaoconBean bean) {
        // getXieyi holds the terms text and is set as given.
        tvContent.setText(bean.getXieyi());
    }

    @OnClick(R2.id.btn_zhuxiao)
    public void onClick() {
        // The confirm button has no local guard, so each tap sends another request.
        mPresenter.zhuxiao();
    }

    @Override
    public void zhuxiao(String msg) {
        showMsg(msg);
        // Removes exactly these four keys. Other stored values, such as the phone or settings, are
        // kept.
        for (String key : new String[]{"uid", "password", "logintype", "openids"}) {
            SPUtils.getInstance().remove(key);
        }
        // "islogin" is set to false, not removed, so a later read sees an explicit logged-out
        // state.
        SPUtils.getInstance().put("islogin", false);
        // Navigation starts before finish, so the next screen opens while this one closes.
        ARouter.getInstance().build("/common/logo").navigation();
        finish();
    }
}

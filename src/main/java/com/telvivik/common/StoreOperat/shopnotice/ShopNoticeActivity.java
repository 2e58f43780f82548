/*
 * Edits a shop notice and saves it through the decoration presenter. The current text arrives in
 * the "information" intent extra and fills the field. On save, the "typeff" extra picks
 * getShopsetmakeshop when it is "wm" and getVitShopsetmakeshop otherwise, both with an empty first
 * argument. The presenter answers through getShopsetmakeshop, which toasts its message and closes
 * the screen, while the contract's upload and shop-data callbacks stay empty here.
 */
package com.telvivik.common.StoreOperat.shopnotice;

import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.StoreOperat.decoration.DecorationContract;
import com.telvivik.common.StoreOperat.decoration.DecorationPresenter;
import com.telvivik.common.bean.ShopmakeshopBean;
import com.telvivik.common.bean.UpLoadBean;
import com.telvivik.common.dagger.DaggerComComponent;

/**
 * 商家公告: edits the notice passed in "information" and saves it for the shop front "typeff"
 * ("wm" takeaway, else scenic), keeping the background picture.
 */
public class ShopNoticeActivity extends BaseActivity<DecorationPresenter> implements DecorationContract.View {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.et_notice)
    EditText etNotice;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_shop_notice;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_home_notice));
        // A missing extra yields null, which EditText shows as an empty field.
        etNotice.setText(getIntent().getStringExtra("information"));
    }

    @OnClick(R2.id.tv_save)
    public void onClick() {
        String information = etNotice.getText().toString().trim();
        // Comparing against the literal means a missing typeff cannot throw, and null takes the
        // else branch.
        if ("wm".equals(getIntent().getStringExtra("typeff"))) {
            mPresenter.getShopsetmakeshop("", information);
        } else {
            mPresenter.getVitShopsetmakeshop("", information);
        }
    }

    @Override
    public void getShopsetmakeshop(String say) {
        showMsg(say);
        finish();
    }

    @Override
    public void uploadreback(UpLoadBean bean) {
    }

    @Override
    public void getShopmakeshop(ShopmakeshopBean bean) {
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

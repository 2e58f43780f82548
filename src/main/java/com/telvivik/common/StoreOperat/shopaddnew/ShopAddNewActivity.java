/*
 * Form screen for one branch store. In edit mode, init asks the presenter for the branch, and
 * getShopFd fills the name, phone and address fields from the reply. The save button sends the
 * trimmed fields with the branch id back through the presenter. A successful save shows the server
 * message as a toast, posts the reload string to EventBus for any subscriber, and closes the
 * screen.
 */
package com.telvivik.common.StoreOperat.shopaddnew;

import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.StoreOperat.bean.ShopFdListBean;
import com.telvivik.common.dagger.DaggerComComponent;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增/编辑分店: "fig" "new" adds a branch, "xiu" edits the branch "fdid". Saving tells the store
 * list to reload ("0x112").
 */
public class ShopAddNewActivity extends BaseActivity<ShopAddNewPresenter> implements ShopAddNewContract.View {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_address)
    EditText etAddress;
    /**
     * Stays the empty string unless init switches to edit mode. getStringExtra returns null when
     * the extra is absent, so an edit intent without fdid leaves this null, and it is sent that
     * way.
     */
    private String fdid = "";

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_shop_edit;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_s606));
        // equals is called on the literal, so a missing fig extra (null) is simply treated as add
        // mode.
        if ("xiu".equals(getIntent().getStringExtra("fig"))) {
            fdid = getIntent().getStringExtra("fdid");
            mPresenter.getShopFd(fdid);
        }
    }

    @Override
    public void getShopFd(ShopFdListBean.DatalistBean bean) {
        etName.setText(bean.getName());
        etPhone.setText(bean.getPhone());
        etAddress.setText(bean.getAddress());
    }

    @Override
    public void saveShopFd(String msg) {
        showMsg(msg);
        EventBus.getDefault().post("0x112");
        finish();
    }

    @OnClick(R2.id.tv_save)
    public void onClick() {
        // Each field is trimmed, so input of only spaces is sent as an empty string.
        mPresenter.saveShopFd(fdid, etName.getText().toString().trim(), etPhone.getText().toString().trim(), etAddress.getText().toString().trim());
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

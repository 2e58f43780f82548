/*
 * Shows the shop's name, phone and address for editing and sends the edits back. init titles the
 * toolbar and asks the presenter for the shop header, and the presenter answers through
 * getShopIndex, which fills the three fields. Tapping save passes the trimmed texts to the
 * presenter's saveShopInfo, whose callback toasts the server message and closes the screen.
 * Loading and message callbacks map onto the base activity's dialog and toast helpers.
 */
package com.telvivik.common.StoreOperat.shopinfo;

import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.bean.ShopIndexBean;
import com.telvivik.common.dagger.DaggerComComponent;

/**
 * 店铺信息: the shop's name, phone and address, edited and saved.
 */
@Route(path = "/common/shopmain/shopinfo")
public class ShopInfoActivity extends BaseActivity<ShopInfoPresenter> implements ShopInfoContract.View {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_address)
    EditText etAddress;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_shop_edit;
    }

    @Override
    public void setupActivityComponent() {
        // The component gets this activity as the view through PrensterModule, and init relies on
        // the mPresenter this injection sets.
        DaggerComComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_good_s234));
        mPresenter.getShopIndex();
    }

    @Override
    public void getShopIndex(ShopIndexBean bean) {
        // The bean is assumed to carry shop info, and the presenter only calls this when the
        // response payload is non-null.
        ShopIndexBean.ShopinfoBean info = bean.getShopinfo();
        etName.setText(info.getShopname());
        etPhone.setText(info.getPhone());
        etAddress.setText(info.getAddress());
    }

    @Override
    public void saveShopInfo(String msg) {
        showMsg(msg);
        // Only reached from the presenter's success callback, so the screen closes once the server
        // has answered the save.
        finish();
    }

    @OnClick(R2.id.tv_save)
    public void onClick() {
        // Values are trimmed but not checked, so empty fields go out as empty strings.
        mPresenter.saveShopInfo(etName.getText().toString().trim(), etPhone.getText().toString().trim(), etAddress.getText().toString().trim());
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

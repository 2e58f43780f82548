/*
 * Shows the shop's return address and links to MkshopaddressActivity for editing it. The load runs
 * in onResume rather than init, so coming back from the editor after a save shows the new address.
 * The screen only reads, so the contract's saved callback has nothing to do here.
 */
package com.telvivik.market.order.ReturnAddress;

import android.content.Intent;
import android.widget.TextView;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.market.R;
import com.telvivik.market.bean.ReturnAddressBean;
import com.telvivik.market.dagger.DaggerMarketComponent;
import com.telvivik.market.order.mkshopaddress.MkshopaddressActivity;

/**
 * The shop's return address, reloaded whenever the screen shows; edited on MkshopaddressActivity.
 */
public class ReturnAddressActivity extends BaseActivity<ReturnAddressPresenter> implements ReturnAddressContract.View {

    @Override
    protected int getContentViewId() {
        return R.layout.market_act_return_address;
    }

    @Override
    public void setupActivityComponent() {
        DaggerMarketComponent.builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initToolBar(findViewById(R.id.toolbar), getString(R.string.market_return_address));
        // The button opens the editor; nothing is passed along, because the editor loads the
        // address itself.
        findViewById(R.id.btn_sure).setOnClickListener(v -> startActivity(new Intent(this, MkshopaddressActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and again on every return to the screen, so a new request is made
        // each time.
        mPresenter.getReturnAddress();
    }

    @Override
    public void getReturnAddress(ReturnAddressBean bean) {
        ((TextView) findViewById(R.id.tv_address)).setText(getString(R.string.market_address_content, bean.getName(), bean.getPhone(), bean.getAddress()));
    }

    /**
     * Left empty on purpose: this screen never calls saveReturnAddress, so this callback is never
     * triggered by it.
     */
    @Override
    public void saved(String msg) {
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

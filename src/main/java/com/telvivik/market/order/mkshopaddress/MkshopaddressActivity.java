/*
 * Edits the shop's return address using ReturnAddressPresenter and the contract it shares with
 * ReturnAddressActivity. init binds the three fields, wires the save button and then loads the
 * current address to prefill them. A successful save toasts the server's message and finishes,
 * returning to ReturnAddressActivity, whose onResume reloads the address.
 */
package com.telvivik.market.order.mkshopaddress;

import android.widget.EditText;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.market.R;
import com.telvivik.market.bean.ReturnAddressBean;
import com.telvivik.market.dagger.DaggerMarketComponent;
import com.telvivik.market.order.ReturnAddress.ReturnAddressContract;
import com.telvivik.market.order.ReturnAddress.ReturnAddressPresenter;

/**
 * Edits the shop's return address (contact, phone, address) and saves it; closes once saved.
 */
public class MkshopaddressActivity extends BaseActivity<ReturnAddressPresenter> implements ReturnAddressContract.View {
    /**
     * The fields are assigned in init before the load starts, because the getReturnAddress
     * callback writes into them.
     */
    private EditText edtName;
    private EditText edtPhone;
    private EditText edtAddress;

    @Override
    protected int getContentViewId() {
        return R.layout.market_act_mkshopaddress;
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
        edtName = findViewById(R.id.edt_name);
        edtPhone = findViewById(R.id.edt_phone);
        edtAddress = findViewById(R.id.edt_address);
        // Values are trimmed at tap time and sent without any local check, so empty fields go out
        // as empty strings.
        findViewById(R.id.btn_sure).setOnClickListener(v -> mPresenter.saveReturnAddress(edtName.getText().toString().trim(),
                edtPhone.getText().toString().trim(), edtAddress.getText().toString().trim()));
        // Prefills the form with the saved address; if the user types before this load returns,
        // the callback overwrites that input.
        mPresenter.getReturnAddress();
    }

    @Override
    public void getReturnAddress(ReturnAddressBean bean) {
        // Null values from the bean reach setText unchanged.
        edtName.setText(bean.getName());
        edtPhone.setText(bean.getPhone());
        edtAddress.setText(bean.getAddress());
    }

    /**
     * Called only after the presenter's save succeeds, so finish returns to the viewer, which then
     * reloads.
     */
    @Override
    public void saved(String msg) {
        showMsg(msg);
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

/*
 * Serves both adding and editing a Wi-Fi printer, chosen by the "fig" extra. In edit mode it fills
 * the fields from the PrinterlistBean extra and keeps its id. Save passes the id and the three raw
 * texts to PrintWifPresenter.savePrinter, and the presenter calls back savePrinter, which toasts
 * and closes. The views are looked up with findViewById in init, not bound by ButterKnife, so they
 * exist only after init has run.
 */
package com.telvivik.common.mine.printset;

import android.widget.EditText;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;
import com.telvivik.common.bean.Com_ShopPrintinfoBean;
import com.telvivik.common.dagger.DaggerComComponent;

/**
 * Adds a Wi-Fi printer ("fig" "1") or edits the printer passed as "bean" ("fig" "2"): name,
 * address and copies, saved on the server.
 */
public class PrintAddWifiActivity extends BaseActivity<PrintWifPresenter> implements PrintWifiContract.AddView {
    private EditText etName;
    private EditText etAddress;
    private EditText etCopies;
    /**
     * Left at the int default 0 when adding. In edit mode it takes the bean's id, and the
     * presenter sends it as "id".
     */
    private int id;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_print_add_wifi;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        // Any "fig" other than "2", a missing extra included, gives the add title and leaves the
        // fields empty.
        boolean edit = "2".equals(getIntent().getStringExtra("fig"));
        initToolBar(findViewById(R.id.toolbar), UiUtils.getResStr(this, edit ? R.string.com_print_edit : R.string.com_print_add));
        etName = findViewById(R.id.et_name);
        etAddress = findViewById(R.id.et_address);
        etCopies = findViewById(R.id.et_copies);
        if (edit) {
            // In edit mode the "bean" extra is required. If it is absent the cast yields null and
            // getId throws.
            Com_ShopPrintinfoBean.PrinterlistBean bean = (Com_ShopPrintinfoBean.PrinterlistBean) getIntent().getSerializableExtra("bean");
            id = bean.getId();
            etName.setText(bean.getName());
            etAddress.setText(bean.getAddress());
            // Copies is an int in the bean, so it is turned to text for the EditText.
            etCopies.setText(String.valueOf(bean.getCopies()));
        }
        // The texts are sent untrimmed and unparsed. For example, adding gives id 0 and copies as
        // typed, such as "2", and an empty field goes as "".
        findViewById(R.id.btn_save).setOnClickListener(v -> mPresenter.savePrinter(id, etName.getText().toString(),
                etAddress.getText().toString(), etCopies.getText().toString()));
    }

    @Override
    public void savePrinter(String msg) {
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

/*
 * Edits one withdrawal account, either a bank card or Alipay, and sends it through
 * AddYollonPresenter. init picks the kind from the intent, fills the form when an account came
 * along, and wires save and delete. Both requests end in saved(), which toasts the server's
 * message and closes the screen.
 */
package com.telvivik.common.finance.addbankyollon;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;
import com.telvivik.common.bean.TixianaccountBean;
import com.telvivik.common.dagger.DaggerComComponent;

/**
 * Adds or edits the bank card (extra "type" 1, the account under "bankpay") or the Alipay account
 * (type 2, under "mobilealipay"); an added account can be deleted.
 */
public class AddYollonActivity extends BaseActivity<AddYollonPresenter> implements AddYollonContract.View {
    private EditText edtName;
    private EditText edtAccount;
    private EditText edtBankname;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_add_yollon;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent.builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        // A missing "type" extra counts as 1, so the screen opens as the bank card form; any other
        // value gives the Alipay form.
        boolean bank = getIntent().getIntExtra("type", 1) == 1;
        // This one string is both the key of the account extra and the type sent on save or
        // delete.
        String type = bank ? "bankpay" : "mobilealipay";
        TixianaccountBean.AccountBean account = (TixianaccountBean.AccountBean) getIntent().getSerializableExtra(type);
        initToolBar(findViewById(R.id.toolbar), UiUtils.getResStr(this, bank ? R.string.com_fin_bank : R.string.com_fin_alipay));
        setStateBarColor(R.color.theme, null);
        edtName = findViewById(R.id.edt_name);
        edtAccount = findViewById(R.id.edt_account);
        edtBankname = findViewById(R.id.edt_bankname);
        // For Alipay the bank name field is hidden but still read on save, so a prefilled bank
        // name goes along.
        edtBankname.setVisibility(bank ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.tv_phone)).setText(getString(R.string.com_fin_phone, getIntent().getStringExtra("phone")));
        // An account counts as added only when one was passed and its account number is not empty;
        // only then are the fields filled and delete shown.
        boolean added = account != null && EmptyUtils.isNotEmpty(account.getAccount());
        if (added) {
            edtName.setText(account.getName());
            edtAccount.setText(account.getAccount());
            edtBankname.setText(account.getBankname());
        }
        findViewById(R.id.tv_delete).setVisibility(added ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_delete).setOnClickListener(v -> mPresenter.delete(type));
        // The fields are trimmed but not checked here, so empty values still reach the server.
        findViewById(R.id.tv_sure).setOnClickListener(v -> mPresenter.save(type, edtName.getText().toString().trim(),
                edtAccount.getText().toString().trim(), edtBankname.getText().toString().trim()));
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
    public void saved(String msg) {
        ToastUtils(msg);
        finish();
    }
}

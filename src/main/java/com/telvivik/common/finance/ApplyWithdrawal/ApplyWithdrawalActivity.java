/*
 * Withdrawal screen: on creation it asks the presenter for the balance and accounts, then fills
 * the balance line and the two account rows from the answer. On confirm it sends the typed amount
 * with the code of the checked account. The presenter calls getTixianaccount with the loaded data,
 * and calls tixian once a request succeeds, which shows the reply and closes the screen.
 */
package com.telvivik.common.finance.ApplyWithdrawal;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;
import com.telvivik.common.bean.TixianaccountBean;
import com.telvivik.common.dagger.DaggerComComponent;

/**
 * Withdraws an amount of the balance to the bank card or the Alipay account; the server refuses
 * more than the balance. Only added accounts can be chosen.
 */
@Route(path = "/common/applywithdrawal")
public class ApplyWithdrawalActivity extends BaseActivity<ApplyWithdrawalPresenter> implements ApplyWithdrawalContract.View {
    private TextView tvBalance;
    private EditText edtCost;
    private RadioGroup rgAccount;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_apply_withdrawal;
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
        initToolBar(findViewById(R.id.toolbar), UiUtils.getResStr(this, R.string.com_fin_apply));
        setStateBarColor(R.color.theme, null);
        tvBalance = findViewById(R.id.tv_balance);
        edtCost = findViewById(R.id.edt_cost);
        rgAccount = findViewById(R.id.rg_account);
        // The checked row is mapped to the code the server expects: rb_bankpay to bankpay,
        // rb_alipay to mobilealipay, and no checked row to an empty string. The amount is sent as
        // typed, with only the surrounding spaces trimmed.
        findViewById(R.id.tv_sure).setOnClickListener(v -> mPresenter.tixian(edtCost.getText().toString().trim(),
                rgAccount.getCheckedRadioButtonId() == R.id.rb_bankpay ? "bankpay" : rgAccount.getCheckedRadioButtonId() == R.id.rb_alipay ? "mobilealipay" : ""));
        // Runs once per creation, so the balance is not reloaded when the user comes back to this
        // screen.
        mPresenter.getTixianaccount();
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
    public void getTixianaccount(TixianaccountBean bean) {
        // The stored moneysign text is put in front of the amount: a sign S and a shopcost of 100
        // give S100 in the balance string.
        tvBalance.setText(getString(R.string.com_fin_balance, SPUtils.getInstance().getString("moneysign") + bean.getShopcost()));
        // The bank card row goes first, so when both accounts are added it is the one checked by
        // default.
        account(R.id.rb_bankpay, bean.getTxinfolist().getBankpay());
        account(R.id.rb_alipay, bean.getTxinfolist().getMobilealipay());
    }

    /**
     * The account's row, enabled and picked (when none is yet) only if the account was added.
     */
    private void account(int id, TixianaccountBean.AccountBean account) {
        RadioButton rb = findViewById(id);
        rb.setText(account.getTitle());
        rb.setEnabled(EmptyUtils.isNotEmpty(account.getAccount()));
        // RadioGroup returns -1 when no row is checked, so only the first enabled row is picked
        // and an existing choice is never replaced.
        if (rb.isEnabled() && rgAccount.getCheckedRadioButtonId() == -1) {
            rb.setChecked(true);
        }
    }

    @Override
    public void tixian(String msg) {
        ToastUtils(msg);
        finish();
    }
}

/*
 * Fills the shared finance list screen with the balance log; the base class calls load on every
 * resume, so the list is reloaded each time the screen comes back.
 */
package com.telvivik.common.finance.BalanceAccount;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvivik.common.R;
import com.telvivik.common.finance.FinanceListActivity;

/**
 * Online reconciliation: the balance and every change to it.
 */
@Route(path = "/common/balance_account")
public class BalanceAccountActivity extends FinanceListActivity {

    @Override
    protected int getTitleId() {
        return R.string.com_fin_balance_account;
    }

    @Override
    protected void load() {
        mPresenter.getBalanceLog();
    }
}

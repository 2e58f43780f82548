package com.telvivik.common.finance.StoreSettlementList;

import com.telvivik.common.R;
import com.telvivik.common.finance.FinanceListActivity;

/**
 * The shop's settlements to its accounts: each withdrawal with its account and state.
 */
public class StoreSettlementListActivity extends FinanceListActivity {

    @Override
    protected int getTitleId() {
        return R.string.com_fin_shop;
    }

    @Override
    protected void load() {
        mPresenter.getTixianList();
    }
}

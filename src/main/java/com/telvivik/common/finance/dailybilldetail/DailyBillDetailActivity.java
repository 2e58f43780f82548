package com.telvivik.common.finance.dailybilldetail;

import com.telvivik.common.R;
import com.telvivik.common.finance.FinanceListActivity;

/**
 * One day's bill (extra "date", yyyy-MM-dd): its settled records and their total.
 */
public class DailyBillDetailActivity extends FinanceListActivity {

    @Override
    protected int getTitleId() {
        return R.string.com_fin_bill;
    }

    @Override
    protected void load() {
        mPresenter.getBillDetail(getIntent().getStringExtra("date"));
    }
}

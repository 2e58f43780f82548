/*
 * Lists the daily bills through FinanceListActivity's shared screen and opens one day's bill on
 * tap.
 */
package com.telvivik.common.finance.dailybilllist;

import android.content.Intent;

import com.telvivik.common.R;
import com.telvivik.common.finance.FinanceListActivity;
import com.telvivik.common.finance.dailybilldetail.DailyBillDetailActivity;

/**
 * Every daily bill; a tap opens the day's bill.
 */
public class DailyBillListActivity extends FinanceListActivity {

    @Override
    public void init() {
        // super.init() comes first so the adapter exists before its click listener is set.
        super.init();
        // The row's title is sent as the "date" extra that DailyBillDetailActivity loads by.
        adapter.setOnItemClickListener((a, v, position) -> startActivity(new Intent(this, DailyBillDetailActivity.class)
                .putExtra("date", adapter.getItem(position).getTitle())));
    }

    @Override
    protected int getTitleId() {
        return R.string.com_fin_bill;
    }

    @Override
    protected void load() {
        mPresenter.getBillList();
    }
}

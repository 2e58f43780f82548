package com.telvivik.common.CouponCodeVerification.sweeprecord;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.common.CouponCodeVerification.codesearch.CodeSearchActivity;
import com.telvivik.common.R;
import com.telvivik.common.finance.FinanceListActivity;

/**
 * The shop's verify record, newest first. Started with a scanned code ("codevalue"), it first
 * opens that code's lookup; the record shows the code once it is verified there.
 */
@Route(path = "/common/verifyrecord")
public class SweeprecordListActivity extends FinanceListActivity {

    @Override
    public void init() {
        super.init();
        if (EmptyUtils.isNotEmpty(getIntent().getStringExtra("codevalue"))) {
            startActivity(new Intent(this, CodeSearchActivity.class).putExtras(getIntent()));
        }
    }

    @Override
    protected int getTitleId() {
        return R.string.com_code_record;
    }

    @Override
    protected void load() {
        mPresenter.getCodeRecord();
    }
}

package com.telvivik.common.pay;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvivik.common.R;

/**
 * A payment that failed: the amount that was not paid.
 */
@Route(path = "/common/pay/error")
public class PayErrorActivity extends PayResultActivity {

    @Override
    protected int result() {
        return R.string.com_pay_error;
    }
}

package com.telvivik.common.finance.ApplyWithdrawal;

import com.telvivik.common.finance.yollon.YollonContract;

public interface ApplyWithdrawalContract {

    /**
     * Gets the balance and accounts as the account screen does, and the answer to a withdrawal.
     */
    interface View extends YollonContract.View {
        //提现申请已提交
        void tixian(String msg);
    }
}

/*
 * Ties TransactionRecordPresenter to its screens: the presenter calls these View callbacks on the
 * main thread, and only with a non-null result, after each request ends.
 */
package com.telvivik.common.finance.TransactionRecord;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.OrderDetailInfoBean;
import com.telvivik.common.bean.TransactionRecordBean;

public interface TransactionRecordContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //交易记录
        void getTransactionRecord(TransactionRecordBean transactionRecordBean);

        //一条记录的账单
        void getOrderDetailInfo(OrderDetailInfoBean orderDetailInfoBean);
    }
}

/*
 * Sends the transaction-record queries built from screen inputs to ComNetService and hands each
 * reply to the view. Each request starts from the map AppUtils.setNetMap(null, true) returns and
 * adds its own parameters. It runs on the io scheduler and reports back on the Android main
 * thread. A reply whose getMsg() is null is dropped, so the view hears nothing.
 */
package com.telvivik.common.finance.TransactionRecord;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.bean.OrderDetailInfoBean;
import com.telvivik.common.bean.TransactionRecordBean;
import com.telvivik.common.net.ComNetService;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads transaction records page by page and one record's bill.
 */
public class TransactionRecordPresenter extends BasePresenter {
    /**
     * Cast once from the injected IView, so the screen that builds this presenter has to implement
     * TransactionRecordContract.View or construction fails with ClassCastException.
     */
    private TransactionRecordContract.View view;
    private ComNetService service;

    @Inject
    public TransactionRecordPresenter(IView view, ComNetService service) {
        this.view = (TransactionRecordContract.View) view;
        this.service = service;
    }

    /**
     * datetime is "start~end" (yyyy-MM-dd); jstype is a settlement state's id (0 all); records
     * whose searchtype field contains searchvalue.
     */
    public void getTransactionRecord(String datetime, String openids, String searchtype, String searchvalue, String jstype, String page) {
        // Every argument goes in as a string, page included, for example "1" for the first page; a
        // null argument is put into the HashMap as a null value.
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("datetime", datetime);
        map.put("openids", openids);
        map.put("searchtype", searchtype);
        map.put("searchvalue", searchvalue);
        map.put("jstype", jstype);
        map.put("page", page);
        service.getTransactionRecord(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<TransactionRecordBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<TransactionRecordBean> result) {
                        if (result.getMsg() != null) {
                            view.getTransactionRecord(result.getMsg());
                        }
                    }
                });
    }

    public void getOrderDetailInfo(String dno) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("dno", dno);
        // dno names the record whose bill is fetched; the view's getOrderDetailInfo runs only when
        // the reply carries a bill.
        service.getRecordBill(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<OrderDetailInfoBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<OrderDetailInfoBean> result) {
                        if (result.getMsg() != null) {
                            view.getOrderDetailInfo(result.getMsg());
                        }
                    }
                });
    }
}

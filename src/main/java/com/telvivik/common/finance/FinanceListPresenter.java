/*
 * Each public method builds the base request map, picks one service call and hands it to load, so
 * every list comes back to the single view callback in the same FinanceListBean shape. Requests
 * run on the io scheduler and answer on the main thread. Failures are left to DefaultObserver and
 * never reach getList.
 */
package com.telvivik.common.finance;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.bean.FinanceListBean;
import com.telvivik.common.net.ComNetService;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the lists of the plain finance screens and the verify record.
 */
public class FinanceListPresenter extends BasePresenter {
    private FinanceListContract.View view;
    private ComNetService service;

    @Inject
    public FinanceListPresenter(IView view, ComNetService service) {
        // The cast requires the injected view to implement FinanceListContract.View.
        this.view = (FinanceListContract.View) view;
        this.service = service;
    }

    public void getBalanceLog() {
        load(service.getBalanceLog(AppUtils.setNetMap(null, true)));
    }

    public void getTixianList() {
        load(service.getTixianList(AppUtils.setNetMap(null, true)));
    }

    public void getBillList() {
        load(service.getBillList(AppUtils.setNetMap(null, true)));
    }

    public void getBillDetail(String date) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        // The date string is passed through unchanged as the date field.
        map.put("date", date);
        load(service.getBillDetail(map));
    }

    public void getCodeRecord() {
        load(service.getCodeRecord(AppUtils.setNetMap(null, true)));
    }

    private void load(Observable<BaseResult<FinanceListBean>> call) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<FinanceListBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<FinanceListBean> result) {
                        // The list object arrives in the message field; when it is null, the
                        // screen keeps what it already shows.
                        if (result.getMsg() != null) {
                            view.getList(result.getMsg());
                        }
                    }
                });
    }
}

/*
 * Fetches the worker report for WorkertjActivity. The request carries only the shared fields that
 * AppUtils.setNetMap(null, true) builds, with no filters of its own. It runs on the io scheduler,
 * and the list from the result's msg is delivered on the main thread.
 */
package com.telvivik.businessdata.workertj;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.businessdata.bean.WorkertjBean;
import com.telvivik.businessdata.net.BusDataNetService;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the shop's worker figures.
 */
public class WorkertjPresenter extends BasePresenter {
    private WorkertjContract.View view;
    private BusDataNetService service;

    @Inject
    public WorkertjPresenter(IView view, BusDataNetService service) {
        // The injected view must implement WorkertjContract.View, or this cast throws at
        // construction.
        this.view = (WorkertjContract.View) view;
        this.service = service;
    }

    public void getWorkers() {
        // No filter fields are added, so the server alone decides which workers and which period
        // the report covers.
        service.workertj(AppUtils.setNetMap(null, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<List<WorkertjBean>>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<List<WorkertjBean>> result) {
                        view.getWorkers(result.getMsg());
                    }
                });
    }
}

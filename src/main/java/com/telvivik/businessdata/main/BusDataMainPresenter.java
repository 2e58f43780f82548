/*
 * Runs two independent requests, neither with request fields of its own. Each runs on an io thread
 * and hands its result to the view on the main thread. Callers decide when each runs, and the two
 * can finish in either order.
 */
package com.telvivik.businessdata.main;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.businessdata.bean.FadanNumber;
import com.telvivik.businessdata.bean.ShopDatasummaryBean;
import com.telvivik.businessdata.net.BusDataNetService;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads today's business summary and the counts of the orders sent out to errand runners.
 */
public class BusDataMainPresenter extends BasePresenter {
    private BusDataMainContract.View view;
    private BusDataNetService service;

    @Inject
    public BusDataMainPresenter(IView view, BusDataNetService service) {
        // Casts the injected view, which must implement BusDataMainContract.View.
        this.view = (BusDataMainContract.View) view;
        this.service = service;
    }

    public void getShopData() {
        // A null map: AppUtils.setNetMap gets no fields from this call.
        service.shopDatasummary(AppUtils.setNetMap(null, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<ShopDatasummaryBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ShopDatasummaryBean> result) {
                        // The summary payload is the result's msg.
                        view.getShopData(result.getMsg());
                    }
                });
    }

    public void getFaDan() {
        service.shopFadan(AppUtils.setNetMap(null, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<List<FadanNumber>>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<List<FadanNumber>> result) {
                        // The counts arrive as the msg list itself.
                        view.getFaDan(result.getMsg());
                    }
                });
    }
}

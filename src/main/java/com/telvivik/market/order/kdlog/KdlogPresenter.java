/*
 * Requests the express log for one order id and hands the KdlogBean from the result's msg field to
 * view.getKdlog. Only success is overridden in the observer.
 */
package com.telvivik.market.order.kdlog;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.market.bean.KdlogBean;
import com.telvivik.market.net.MarketNetService;

import static com.telvivik.market.net.MarketCalls.io;
import static com.telvivik.market.net.MarketCalls.map;

import javax.inject.Inject;

/**
 * Loads an order's express company, waybill number and track.
 */
public class KdlogPresenter extends BasePresenter {
    private final KdlogContract.View view;
    private final MarketNetService service;

    @Inject
    public KdlogPresenter(IView view, MarketNetService service) {
        // The injected IView must implement KdlogContract.View, or this cast throws
        // ClassCastException.
        this.view = (KdlogContract.View) view;
        this.service = service;
    }

    public void getKdlog(String orderid) {
        // The order id is the only parameter sent.
        io(service.getKdlog(map("orderid", orderid)))
                .subscribe(new DefaultObserver<BaseResult<KdlogBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<KdlogBean> result) {
                        view.getKdlog(result.getMsg());
                    }
                });
    }
}

/*
 * Backs KdfahuowebActivity with two requests keyed by order id. The first loads the order, buyer
 * and company list. The second ships the order with a company id and a waybill number, passing the
 * server's message to view.sendGoods, which the screen takes as success.
 */
package com.telvivik.market.order.kdfahuoweb;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.market.bean.kdfahuowebBean;
import com.telvivik.market.net.MarketNetService;

import static com.telvivik.market.net.MarketCalls.io;
import static com.telvivik.market.net.MarketCalls.map;

import javax.inject.Inject;

/**
 * Loads what shipping an order by express needs and ships it with the chosen company and number.
 */
public class KdfahuowebPresenter extends BasePresenter {
    private final KdfahuowebContract.View view;
    private final MarketNetService service;

    @Inject
    public KdfahuowebPresenter(IView view, MarketNetService service) {
        // The injected IView must implement KdfahuowebContract.View, or this cast throws
        // ClassCastException.
        this.view = (KdfahuowebContract.View) view;
        this.service = service;
    }

    public void getKdfahuoweb(String orderid) {
        // Only the order id is sent; the company list comes back inside the same bean.
        io(service.getKdfahuoweb(map("orderid", orderid)))
                .subscribe(new DefaultObserver<BaseResult<kdfahuowebBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<kdfahuowebBean> result) {
                        view.getKdfahuoweb(result.getMsg());
                    }
                });
    }

    public void sendGoods(String orderid, String kdid, String kdno) {
        // Sent as "orderid", "kdid" and "kdno"; kdid may be empty if no company was chosen on the
        // screen.
        io(service.sendGoods(map("orderid", orderid, "kdid", kdid, "kdno", kdno)))
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        view.sendGoods(result.getMsg());
                    }
                });
    }
}

/*
 * Requests one order by its id and hands the OrderDetailBean from the result's msg field to
 * view.getOrderDetail. Only success is overridden in the observer.
 */
package com.telvivik.market.order.orderdetail;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.market.bean.OrderDetailBean;
import com.telvivik.market.net.MarketNetService;

import static com.telvivik.market.net.MarketCalls.io;
import static com.telvivik.market.net.MarketCalls.map;

import javax.inject.Inject;

/**
 * Loads one market order with its goods, costs and log.
 */
public class OrderDetailPresenter extends BasePresenter {
    private final OrderDetailContract.View view;
    private final MarketNetService service;

    @Inject
    public OrderDetailPresenter(IView view, MarketNetService service) {
        // The injected IView must implement OrderDetailContract.View, or this cast throws
        // ClassCastException.
        this.view = (OrderDetailContract.View) view;
        this.service = service;
    }

    public void getOrderDetail(String orderid) {
        // The order id is sent under the request key "orderid".
        io(service.getOrderDetail(map("orderid", orderid)))
                .subscribe(new DefaultObserver<BaseResult<OrderDetailBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<OrderDetailBean> result) {
                        view.getOrderDetail(result.getMsg());
                    }
                });
    }
}

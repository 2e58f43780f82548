/*
 * Routes two list requests through one shared subscriber that hands the resulting OrderListBean to
 * view.getOrderList. The search sends the typed text, while the refund list sends an order id.
 * Both always ask for page "1", so only the first page is ever loaded.
 */
package com.telvivik.market.order.ordersearch;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.market.bean.OrderListBean;
import com.telvivik.market.net.MarketNetService;

import static com.telvivik.market.net.MarketCalls.io;
import static com.telvivik.market.net.MarketCalls.map;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Finds market orders by number, buyer or phone, and lists the refunds of one order (or, for an
 * empty order id, the shop's finished refunds).
 */
public class OrderSearchPresenter extends BasePresenter {
    private final OrderSearchContract.View view;
    private final MarketNetService service;

    @Inject
    public OrderSearchPresenter(IView view, MarketNetService service) {
        this.view = (OrderSearchContract.View) view;
        this.service = service;
    }

    public void searchOrder(String content) {
        // The typed text goes under "content"; paging is fixed at the first page.
        load(service.searchOrder(map("content", content, "page", "1")));
    }

    public void getRefundList(String orderid) {
        // The order id goes under "orderid", again for page "1" only.
        load(service.getRefundList(map("orderid", orderid, "page", "1")));
    }

    /**
     * Shared by both requests, so the view cannot tell which one its list came from.
     */
    private void load(Observable<BaseResult<OrderListBean>> call) {
        io(call).subscribe(new DefaultObserver<BaseResult<OrderListBean>>(view, true) {
            @Override
            public void onSuccess(BaseResult<OrderListBean> result) {
                view.getOrderList(result.getMsg());
            }
        });
    }
}

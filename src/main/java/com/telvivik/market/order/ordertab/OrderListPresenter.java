/*
 * Each public method sends one MarketNetService request, built from name-value pairs through map
 * and wrapped by io, and subscribes a DefaultObserver bound to the view. On success the payload,
 * which BaseResult carries in getMsg, goes to the matching OrderListContract.View method. The row
 * actions (ship, pass a refund, confirm a refund) pass true as the observer's flag; the list,
 * call-log and print loads pass false. Nothing is kept besides the view and service, so each call
 * stands alone.
 */
package com.telvivik.market.order.ordertab;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.bean.PrintOrderDeatil;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.common.bean.Com_ShopPrintinfoBean;
import com.telvivik.market.bean.OrderListBean;
import com.telvivik.market.net.MarketNetService;

import static com.telvivik.market.net.MarketCalls.io;
import static com.telvivik.market.net.MarketCalls.map;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the market order lists and runs their row actions: ship, agree to a refund, confirm a
 * returned refund, call log, and the printing calls.
 */
public class OrderListPresenter extends BasePresenter {
    private final OrderListContract.View view;
    private final MarketNetService service;

    @Inject
    public OrderListPresenter(IView view, MarketNetService service) {
        // The injected view must implement OrderListContract.View; any other IView fails here with
        // a ClassCastException.
        this.view = (OrderListContract.View) view;
        this.service = service;
    }

    /** datetimes: "" or "yyyy-MM-dd,yyyy-MM-dd"; type: the status tab. */
    public void getOrderList(String page, String datetimes, String type) {
        // page is sent as text; the whole bean goes to the view, which decides how pages combine.
        io(service.getOrderList(map("page", page, "datetimes", datetimes, "type", type)))
                .subscribe(new DefaultObserver<BaseResult<OrderListBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<OrderListBean> result) {
                        view.getOrderList(result.getMsg());
                    }
                });
    }

    /**
     * The adapter's sendgoods case passes the row id here, not the order id.
     */
    public void sendGoods(String orderid) {
        io(service.sendGoods(map("orderid", orderid)))
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        view.sendGoods(result.getMsg());
                    }
                });
    }

    /**
     * Takes the order id and the refund row's id, in that order, as the adapter's passdrawback
     * case sends them.
     */
    public void setPassDrawback(String orderid, String drawbackid) {
        io(service.setPassDrawback(map("orderid", orderid, "drawbackid", drawbackid)))
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        view.setPassDrawback(result.getMsg());
                    }
                });
    }

    public void refundSure(String orderid, String drawbackid) {
        io(service.refundSure(map("orderid", orderid, "drawbackid", drawbackid)))
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        view.refundSure(result.getMsg());
                    }
                });
    }

    /** Notes on the order that the shop called the buyer; nothing to show. */
    public void calllog(String orderid, String phone, String type) {
        // On success nothing reaches the view; type is passed through unchanged.
        io(service.calllog(map("orderid", orderid, "phone", phone, "type", type)))
                .subscribe(new DefaultObserver<BaseResult<String>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                    }
                });
    }

    public void getShopPrintinfo() {
        io(service.getShopPrintinfo(map()))
                .subscribe(new DefaultObserver<BaseResult<Com_ShopPrintinfoBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<Com_ShopPrintinfoBean> result) {
                        view.getShopPrintinfo(result.getMsg());
                    }
                });
    }

    public void getPrintOrderDetail(String orderid) {
        // The ticket is delivered through printOrderContent.
        io(service.getPrintOrderDetail(map("orderid", orderid)))
                .subscribe(new DefaultObserver<BaseResult<PrintOrderDeatil>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<PrintOrderDeatil> result) {
                        view.printOrderContent(result.getMsg());
                    }
                });
    }

    public void getPrintWifi(String orderid) {
        // The strings reach getPrintWifi as the server sent them.
        io(service.getPrintWifi(map("orderid", orderid)))
                .subscribe(new DefaultObserver<BaseResult<List<String>>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<List<String>> result) {
                        view.getPrintWifi(result.getMsg());
                    }
                });
    }
}

/*
 * Adds order detail, bill, cancellation and refund requests to the list presenter. Each method
 * builds a parameter map, using orderMap for order-keyed calls and AppUtils.setNetMap for the
 * others. It then hands the service call and a callback to send from OrderListPresenter. Each
 * callback casts the shared view to the contract interface it needs, so a screen may only call the
 * methods whose interface it implements.
 */
package com.telvivik.common.ordertakeout.orderdetail;

import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.net.ComNetService;
import com.telvivik.common.ordertakeout.orderlist.OrderListPresenter;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * One takeout order: its detail and bill, the actions it shares with the list, refusing it with a
 * reason, and its refunds.
 */
public class OrderDetailPresenter extends OrderListPresenter {

    @Inject
    public OrderDetailPresenter(IView view, ComNetService service) {
        super(view, service);
    }

    public void getOrderDetail(String orderid) {
        // The cast runs when the reply arrives, so a view lacking OrderDetailContract.View fails
        // at delivery, not at the call.
        send(service.getOrderDetail(orderMap(orderid)), bean -> ((OrderDetailContract.View) view).getOrderDetail(bean));
    }

    public void getOrderDetailInfo(String dno) {
        // Keyed by dno rather than orderid, which is why orderMap is not used here.
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("dno", dno);
        send(service.getOrderDetailInfo(map), bean -> ((OrderDetailContract.View) view).getOrderDetailInfo(bean));
    }

    public void cancelOrder(String orderid, String reason) {
        HashMap<String, String> map = orderMap(orderid);
        map.put("reason", reason);
        // Delivered to a ReasonView, not to OrderDetailContract.View.
        send(service.cancelOrder(map), msg -> ((OrderDetailContract.ReasonView) view).cancelOrder(msg));
    }

    /** The order's refunds; with an empty orderid, the shop's refunds already answered. */
    public void getRebackList(String orderid, int page) {
        HashMap<String, String> map = orderMap(orderid);
        // The page is sent as a decimal string, for example 2 becomes "2".
        map.put("page", String.valueOf(page));
        send(service.getTakeoutRebackList(map), bean -> ((OrderDetailContract.RefundListView) view).getOrderList(bean));
    }

    /**
     * Receives the "rebackOrderId" extra from RefundTDetailActivity and sends it under "drawid".
     */
    public void getRebackDetail(String drawid) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("drawid", drawid);
        send(service.getTakeoutRebackDetail(map), bean -> ((OrderDetailContract.RefundView) view).getRebackDetail(bean));
    }
}

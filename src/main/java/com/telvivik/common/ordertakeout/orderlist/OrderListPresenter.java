/*
 * Sends the takeout order requests for one list screen and hands each answer back to that screen.
 * Each public method builds a parameter map from AppUtils.setNetMap, adds its own keys and passes
 * the service call to send. send subscribes on the IO scheduler, observes on the main thread and
 * calls the given consumer with the result's payload. Callbacks cast the injected view to
 * OrderListContract.View or OrderListContract.Actions, so the view object must implement the
 * interface that method's answer goes to.
 */
package com.telvivik.common.ordertakeout.orderlist;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.net.ComNetService;

import java.util.HashMap;
import java.util.function.Consumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Takeout orders of one list type: the pages, the shop's printers, and the actions on an order
 * (accept, deliver, complete, ship, refund agreed or refused, print, call log).
 */
public class OrderListPresenter extends BasePresenter {
    /**
     * Held as IView and cast at each callback, so a view lacking the called interface throws
     * ClassCastException only when the answer arrives, not at injection.
     */
    protected final IView view;
    protected final ComNetService service;

    @Inject
    public OrderListPresenter(IView view, ComNetService service) {
        this.view = view;
        this.service = service;
    }

    /** datetimes is "" or "yyyy-MM-dd,yyyy-MM-dd". */
    public void getOrderList(String page, String datetimes, String i_type) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("page", page);
        map.put("datetimes", datetimes);
        map.put("i_type", i_type);
        send(service.getTakeoutOrderList(map), bean -> ((OrderListContract.View) view).getOrderList(bean));
    }

    public void getShopPrintinfo() {
        // Fetched without the loading dialog (loading false), unlike the two-argument send.
        send(service.getShopPrintinfo(AppUtils.setNetMap(null, true)), bean -> ((OrderListContract.View) view).getShopPrintinfo(bean), false);
    }

    public void getPrintWifi(String orderid) {
        send(service.getPrintWifi(orderMap(orderid)), list -> ((OrderListContract.View) view).getPrintWifi(list));
    }

    public void setPassDrawback(String orderid, String drawid) {
        HashMap<String, String> map = orderMap(orderid);
        map.put("drawid", drawid);
        send(service.setPassDrawback(map), msg -> ((OrderListContract.View) view).setPassDrawback(msg));
    }

    public void refundSure(String orderid, String drawid) {
        HashMap<String, String> map = orderMap(orderid);
        map.put("drawid", drawid);
        send(service.refundSure(map), msg -> ((OrderListContract.View) view).refundSure(msg));
    }

    public void sendGoods(String id) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("id", id);
        // Uses the key "id" rather than the "orderid" that orderMap sets, so it builds its own
        // map.
        send(service.sendGoods(map), msg -> ((OrderListContract.Actions) view).sendGoods(msg));
    }

    /** dotype: shopdo (accept), shopsend (the shop delivers), surepick (complete). */
    public void setShopdoorder(String id, String dotype) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("id", id);
        map.put("dotype", dotype);
        // The id is handed back with the answer, since the message alone does not tell the view
        // which order changed.
        send(service.setShopdoorder(map), msg -> ((OrderListContract.Actions) view).setShopdoorder(msg, id));
    }

    public void getPrintOrderDetail(String orderid) {
        send(service.getPrintOrderDetail(orderMap(orderid)), bean -> ((OrderListContract.Actions) view).printOrderContent(bean));
    }

    /** Reports a call placed to the buyer ("1") or the rider ("2") of the order. */
    public void calllog(String orderid, String phone, String pereasonType) {
        HashMap<String, String> map = orderMap(orderid);
        // roletype is fixed at "2" and roleuid is the "uid" stored in SPUtils; the request runs
        // without the loading dialog and its answer is dropped.
        map.put("roletype", "2");
        map.put("roleuid", SPUtils.getInstance().getString("uid"));
        map.put("phone", phone);
        map.put("calltype", pereasonType);
        send(service.calllog(map), msg -> {
        }, false);
    }

    /**
     * Base parameters from AppUtils.setNetMap plus "orderid"; callers add their own keys to the
     * returned map.
     */
    protected HashMap<String, String> orderMap(String orderid) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("orderid", orderid);
        return map;
    }

    /**
     * Same as the three-argument send with loading true, so the loading dialog shows for the call.
     */
    protected <T> void send(Observable<BaseResult<T>> call, Consumer<T> done) {
        send(call, done, true);
    }

    /** Runs the call (with the loading dialog or without) and hands a non-null answer to done on the main thread. */
    protected <T> void send(Observable<BaseResult<T>> call, Consumer<T> done, boolean loading) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<T>>(view, loading) {
                    @Override
                    public void onSuccess(BaseResult<T> result) {
                        // A null payload skips done, so for such a success the view gets no
                        // callback at all; failures go to DefaultObserver's own handling.
                        if (result.getMsg() != null) {
                            done.accept(result.getMsg());
                        }
                    }
                });
    }
}

/*
 * Sends the errand list page's network requests and gives each answer to the
 * OrderListContract.View it was built with. Most requests go through call, which subscribes on io,
 * observes on the main thread and hands a result's msg to a callback only when it is non-null.
 * getOrderList subscribes on its own so that it can silence failures. Paying takes two calls in
 * order: gotoPay fetches the ways to pay for the view's getPay, then pay sends the chosen payname
 * and its answer reaches the view's pay.
 */
package com.my.paotui.order.orderlist;

import com.my.paotui.bean.PaoTuiOrderListBean;
import com.my.paotui.net.PaoTuiNetService;
import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.bean.GotopayBean;
import com.telvivik.common.bean.PayBean;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One errand list page: its orders by type, cancelling, paying an order or a tip, call logs and
 * Wi-Fi printing. Requests run on the io scheduler and answer on the main thread.
 */
public class OrderListPresenter extends BasePresenter implements OrderListContract.Model {
    private final OrderListContract.View view;
    private final PaoTuiNetService service;

    @Inject
    public OrderListPresenter(IView view, PaoTuiNetService service) {
        // The injected IView must implement OrderListContract.View, or construction throws
        // ClassCastException.
        this.view = (OrderListContract.View) view;
        this.service = service;
    }

    /**
     * loading is handed to DefaultObserver together with the view. Only onSuccess is overridden,
     * so failures and errors get DefaultObserver's own handling.
     */
    private <T> void call(Observable<BaseResult<T>> request, boolean loading, Answer<T> answer) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<T>>(view, loading) {
                    @Override
                    public void onSuccess(BaseResult<T> result) {
                        // A success whose msg is null reaches no callback, so the view gets no
                        // answer.
                        if (result.getMsg() != null) {
                            answer.take(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Receives only the non-null msg of a successful result.
     */
    private interface Answer<T> {
        void take(T msg);
    }

    public void getOrderList(String page, String content, String type) {
        // Each request starts from the base map that AppUtils.setNetMap builds and then adds its
        // own fields.
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("page", page);
        map.put("searchvalue", content);
        map.put("type", type);
        // List loads pass false, so no loading indicator is shown.
        service.getOrderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<PaoTuiOrderListBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<PaoTuiOrderListBean> result) {
                        if (result.getMsg() != null) {
                            view.getOrderList(result.getMsg());
                        }
                    }

                    /**
                     * Neither is passed to showMsg: the list reloads on every message, so a failing
                     * reload would repeat for ever.
                     */
                    @Override
                    public void onFail(BaseResult<PaoTuiOrderListBean> result) {
                    }

                    @Override
                    public void onException(ExceptionReason reason) {
                    }
                });
    }

    public void unOrder(String id) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("id", id);
        // A loading indicator runs while cancelling, and the server's message goes to
        // view.unOrder.
        call(service.unOrder(map), true, view::unOrder);
    }

    /**
     * Asks for the ways to pay cost for the order (dopaytype order or tipcost).
     */
    public void gotoPay(String orderid, String cost, String dopaytype) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("orderid", orderid);
        // shoptype and payto are fixed values. pay sends the same shoptype, so both steps describe
        // the same kind of order.
        map.put("shoptype", "10");
        map.put("dopaytype", dopaytype);
        map.put("cost", cost);
        map.put("payto", "4");
        call(service.Gotopay(map), true, (GotopayBean msg) -> view.getPay(msg));
    }

    /**
     * Second step of paying: sends the payname picked from the GotopayBean with the order, cost
     * and dopaytype, and the PayBean answer goes to view.pay.
     */
    public void pay(String orderid, String cost, String payname, String dopaytype) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("orderid", orderid);
        map.put("shoptype", "10");
        map.put("dopaytype", dopaytype);
        map.put("payname", payname);
        map.put("cost", cost);
        call(service.getPay(map), true, (PayBean msg) -> view.pay(msg));
    }

    public void calllog(String orderid, String phone, String calltype) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("orderid", orderid);
        map.put("roletype", "2");
        // The caller is identified by the stored uid, with roletype fixed at 2.
        map.put("roleuid", SPUtils.getInstance().getString("uid"));
        map.put("phone", phone);
        map.put("calltype", calltype);
        // The call log is recorded silently: no loading indicator is shown and the answer is
        // dropped.
        call(service.calllog(map), false, msg -> {
        });
    }

    /**
     * Prints the order on the shop's Wi-Fi printers; the answer names the printers reached.
     */
    public void getPrintWifi(String orderid) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("orderid", orderid);
        // A loading indicator runs while printing, and the list of printers reached goes to the
        // view.
        call(service.printwifi(map), true, (List<String> msg) -> view.getPrintWifi(msg));
    }

    /**
     * Asks for the shop's printers; the view prints on Wi-Fi only while some are listed.
     */
    public void getShopPrintinfo() {
        // Fetched without a loading indicator, using only the base map.
        call(service.getShopPrintinfo(AppUtils.setNetMap(null, true)), false, view::getShopPrintinfo);
    }
}

/*
 * Sends order-related requests to PaoTuiNetService: a call log, an unOrder request, a paged
 * keyword search, a pay-method lookup and a payment. Every method builds its parameters on a map
 * from AppUtils.setNetMap(null, true) and runs the request on the IO scheduler. Results are
 * delivered on the Android main thread through a DefaultObserver bound to the view. Each non-empty
 * result goes to the matching OrderSearchContract.View callback only when getMsg() is non-null, so
 * a null payload reaches no view method.
 */
package com.my.paotui.search;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.bean.GotopayBean;
import com.telvivik.common.bean.PayBean;
import com.my.paotui.bean.PaoTuiOrderListBean;
import com.my.paotui.net.PaoTuiNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class OrderSearchPresenter extends BasePresenter {
    /**
     * The injected IView, cast once so every observer callback can call the contract's methods
     * directly.
     */
    private  OrderSearchContract.View view;
    private  PaoTuiNetService service;

    @Inject
    public OrderSearchPresenter(IView view, PaoTuiNetService service) {
        // The cast throws ClassCastException at construction if the injected view does not
        // implement OrderSearchContract.View.
        this.view = (OrderSearchContract.View) view;
        this.service = service;
    }
    /**
     * Logs a phone call for an order with roletype fixed at "2" and roleuid taken from the stored
     * "uid". The caller receives no result, because onSuccess is empty.
     */
    public void calllog(String orderid, String phone,String calltype) {
        HashMap<String, String> stringHashMap = AppUtils.setNetMap(null, true);
        stringHashMap.put("orderid", orderid);
        stringHashMap.put("roletype", "2");
        // Read from SPUtils on every call, so it follows whatever uid is stored at that moment.
        stringHashMap.put("roleuid", SPUtils.getInstance().getString("uid"));
        stringHashMap.put("phone", phone);
        stringHashMap.put("calltype", calltype);

        // Subscribing on io keeps the request off the main thread, and observing on mainThread
        // lets the callbacks touch views.
        service.calllog(stringHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    // Left empty: a successful log needs no view update beyond what
                    // DefaultObserver does itself.
                    @Override
                    public void onSuccess(BaseResult<String> result) {

                    }
                });
    }
    /**
     * The ordernum argument is sent under the key "id"; the server's message string is passed to
     * view.unOrder.
     */
    public void unOrder(String ordernum) {
        HashMap<String, String> stringHashMap = AppUtils.setNetMap(null, true);
        stringHashMap.put("id", ordernum);
        service.unOrder(stringHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String msg = result.getMsg();
                        // When getMsg() is null the view is not notified at all, and the same rule
                        // holds in every request below.
                        if (msg != null) {
                            OrderSearchPresenter.this.view.unOrder(msg);
                        }
                    }
                });
    }
    /**
     * Uses the same getOrderList endpoint as a plain list, adding "searchvalue" as the filter; pg
     * is the page number already formatted as a string.
     */
    public void getSearchOrderList(String pg, String query) {
        HashMap<String, String> stringHashMap = AppUtils.setNetMap(null, true);
        stringHashMap.put("page", pg);
        stringHashMap.put("searchvalue", query);
        service.getOrderList(stringHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<PaoTuiOrderListBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<PaoTuiOrderListBean> result) {
                        PaoTuiOrderListBean msg = result.getMsg();
                        if (msg != null) {
                            OrderSearchPresenter.this.view.getOrderList(msg);
                        }
                    }
                });
    }
    /**
     * Fetches pay options for an order. "payto" is always "4" here, while the caller chooses
     * "shoptype" and "dopaytype".
     */
    public void getPayMethod(String oderId,String shopType, String payType) {
        HashMap<String, String> stringHashMap = AppUtils.setNetMap(null, true);
        stringHashMap.put("orderid", oderId);
        stringHashMap.put("shoptype", shopType);
        stringHashMap.put("dopaytype", payType);
        stringHashMap.put("payto", "4");

        service.Gotopay(stringHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<GotopayBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<GotopayBean> result) {
                        GotopayBean msg = result.getMsg();
                        if (msg != null) {
                            OrderSearchPresenter.this.view.getPayMethod(msg);
                        }
                    }
                });
    }

    /**
     * Argument order differs from the keys: payCode is sent as "payname" and payType as
     * "dopaytype". Cost is passed through as a string without any parsing.
     */
    public void getPay(String oderId, String shopType, String payCode,String cost,String payType) {
        HashMap<String, String> stringHashMap = AppUtils.setNetMap(null, true);
        stringHashMap.put("orderid", oderId);
        stringHashMap.put("shoptype", shopType);
        stringHashMap.put("dopaytype", payType);
        stringHashMap.put("payname", payCode);
        stringHashMap.put("cost", cost);
        service.getPay(stringHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<PayBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<PayBean> result) {
                        PayBean msg = result.getMsg();
                        if (msg != null) {
                            OrderSearchPresenter.this.view.getPay(msg);
                        }
                    }
                });
    }
}

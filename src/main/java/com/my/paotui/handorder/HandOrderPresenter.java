/*
 * Turns each screen request into one server call. It merges the shared parameters from
 * AppUtils.setNetMap with the call's own fields, posts them through PaoTuiNetService and gives the
 * result's msg to the matching View callback. Work runs on an IO thread, and answers reach the
 * view on the main thread through DefaultObserver. A null msg reaches no callback.
 */
package com.my.paotui.handorder;

import com.my.paotui.bean.AgainDataBean;
import com.my.paotui.bean.PriceruleBean;
import com.my.paotui.bean.ShopAddressBean;
import com.my.paotui.net.PaoTuiNetService;
import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A hand-made errand order: the price rule, the shop's pickup addresses, an earlier order to send
 * again, the price of the order as filled in, and placing it.
 */
public class HandOrderPresenter extends BasePresenter implements HandOrderContract.Model {
    private final HandOrderContract.View view;
    private final PaoTuiNetService service;

    @Inject
    public HandOrderPresenter(IView view, PaoTuiNetService service) {
        // The injected IView must also be a HandOrderContract.View, or construction fails with
        // ClassCastException.
        this.view = (HandOrderContract.View) view;
        this.service = service;
    }

    /**
     * Subscribes at once, so the request starts when called and its answer arrives later on the
     * main thread.
     */
    private <T> void call(Observable<BaseResult<T>> request, Answer<T> answer) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<T>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<T> result) {
                        if (result.getMsg() != null) {
                            answer.take(result.getMsg());
                        }
                    }
                });
    }

    private interface Answer<T> {
        void take(T msg);
    }

    /**
     * Call fields are added after the shared ones, so a field with the same key replaces the
     * shared value.
     */
    private static HashMap<String, String> map(Map<String, String> fields) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.putAll(fields);
        return map;
    }

    public void getRule() {
        call(service.pricerule(map(Map.of())), (PriceruleBean msg) -> view.getRule(msg));
    }

    public void getShopAddress() {
        call(service.addresslist(map(Map.of("type", "1", "page", "1"))), (List<ShopAddressBean> msg) -> view.getShopAddress(msg));
    }

    /**
     * Map.of rejects null, so a null orderid throws NullPointerException before any request;
     * HandOrderActivity only calls this with a non-empty id.
     */
    public void getAgainData(String orderid) {
        call(service.againdata(map(Map.of("orderid", orderid))), view::getAgainData);
    }

    /**
     * fields: getaddressid, shouaddressid, weight, pttime, tipcost (and for makeOrder content and
     * remark).
     */
    public void getCost(Map<String, String> fields) {
        call(service.getcost(map(fields)), view::getCost);
    }

    public void makeOrder(Map<String, String> fields) {
        call(service.makeorder(map(fields)), view::makeOrder);
    }
}

/*
 * Builds the request for one page of refunds and delivers the parsed reply to the list view.
 * getRebackList fills a parameter map on top of the shared base map. It runs the service call on
 * the io scheduler and observes on the main thread. There the DefaultObserver, bound to the view
 * for loading and messages, passes the payload to OrderContract.View.getOrderList.
 */
package com.telvivik.common.order.refund;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.bean.GroupBuyOrderBean;
import com.telvivik.common.net.ComNetService;
import com.telvivik.common.order.order.OrderContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Loads a page of refunds: all, succeeded or cancelled ones, or those of one order.
 */
public class RefundOrderPresenter extends BasePresenter {
    private OrderContract.View view;
    private ComNetService service;

    @Inject
    public RefundOrderPresenter(IView view, ComNetService service) {
        // The injected IView is cast, so the view provided at injection must implement
        // OrderContract.View or construction throws ClassCastException.
        this.view = (OrderContract.View) view;
        this.service = service;
    }

    public void getRebackList(String page, String type, String i_type, String orderid) {
        // Starts from the common request parameters that AppUtils supplies before adding the list
        // filters.
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("page", page);
        map.put("type", type);
        // The caller's list kind travels to the server under the key "i_type".
        map.put("i_type", i_type);
        map.put("orderid", orderid);
        service.getRebackList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<GroupBuyOrderBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<GroupBuyOrderBean> result) {
                        // A reply without a payload is dropped, so the view is not called and its
                        // page counter does not advance.
                        if (result.getMsg() != null) {
                            view.getOrderList(result.getMsg());
                        }
                    }
                });
    }
}

/*
 * Sends the order screen's network requests and passes the results back to the OrderContract.View.
 * Each method starts from the common map returned by AppUtils.setNetMap and adds its own fields.
 * It then subscribes the service call on the io scheduler and delivers the result on the Android
 * main thread through DefaultObserver. Both list queries hand a non-null payload to
 * view.getOrderList, so search results go through the same list handling as filtered pages.
 */
package com.telvivik.common.order.order;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.bean.GroupBuyOrderBean;
import com.telvivik.common.net.ComNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class OrderPresenter extends BasePresenter {

    private OrderContract.View view;
    private ComNetService service;

    @Inject
    public OrderPresenter(IView view, ComNetService service) {
        // The injected IView is cast to the contract view, so construction throws
        // ClassCastException if the supplied view does not implement OrderContract.View.
        this.view = (OrderContract.View) view;
        this.service = service;
    }


    public void calllog(String orderid, String outPhone, String pereasonType) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("orderid", orderid);
        map.put("roletype", "2");
        map.put("roleuid", SPUtils.getInstance().getString("uid"));
        map.put("phone", outPhone);
        // calltype carries the operation type chosen by the caller; OrderFrag passes "1" for
        // outgoing calls.
        map.put("calltype", pereasonType);
        service.calllog(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    // The response body is not used; only the observer's default handling applies.
                    @Override
                    public void onSuccess(BaseResult<String> data) {

                    }
                });
    }

    public void getOrderList(String page, String i_type) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("page", page);
        map.put("i_type", i_type);//待使用 waituse  退款中 rebacking  全部订单 alloldorder
        service.getOrderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<GroupBuyOrderBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<GroupBuyOrderBean> data) {
                        GroupBuyOrderBean groupBuyOrderBean = data.getMsg();
                        // A null payload is dropped, so the view neither updates its list nor
                        // advances its page counter.
                        if (groupBuyOrderBean != null) {
                            view.getOrderList(groupBuyOrderBean);
                        }
                    }
                });
    }


    public void getSearchOrderList(String page, String content) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("page", page);
        map.put("content", content);
        service.getSearchOrderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<GroupBuyOrderBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<GroupBuyOrderBean> data) {
                        GroupBuyOrderBean groupBuyOrderBean = data.getMsg();
                        // Results reach the same view callback as getOrderList, so the view
                        // handles a search page the same way as a filtered page.
                        if (groupBuyOrderBean != null) {
                            view.getOrderList(groupBuyOrderBean);
                        }
                    }
                });
    }

}

/*
 * Fetches a group-buy order and its bill for OrderConsumptContract.View. Each method starts from
 * AppUtils.setNetMap(null, true), adds its own fields, runs the request on the io scheduler and
 * delivers on the main thread; a null payload is dropped, so the view is called only with data.
 * The two requests are independent of each other, and the constructor's cast needs an IView that
 * implements the contract.
 */
package com.telvivik.common.order.OrderConsumpt;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.bean.OrderDetailBean;
import com.telvivik.common.bean.OrderDetailInfoBean;
import com.telvivik.common.net.ComNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Loads a group-buy order's detail and its bill.
 */
public class OrderConsumptPresenter extends BasePresenter {
    private OrderConsumptContract.View view;
    private ComNetService service;

    @Inject
    public OrderConsumptPresenter(IView view, ComNetService service) {
        this.view = (OrderConsumptContract.View) view;
        this.service = service;
    }

    public void getOrderDetail(String orderid) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        // Retrofit rejects a null value in the field map, so orderid must not be null; an empty
        // string is sent as an empty field.
        map.put("orderid", orderid);
        service.getGroupOrderDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<OrderDetailBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<OrderDetailBean> result) {
                        // A successful reply whose payload is null skips the view instead of
                        // handing it null.
                        if (result.getMsg() != null) {
                            view.getOrderDetail(result.getMsg());
                        }
                    }
                });
    }

    /** The bill of the order with this order number (orderid may be left empty). */
    public void getOrderDetailInfo(String orderid, String dno) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("orderid", orderid);
        map.put("dno", dno);
        // Both orderid and dno are sent; the bill comes from sporderbase's orderbill, which also
        // serves takeout orders.
        service.getOrderDetailInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<OrderDetailInfoBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<OrderDetailInfoBean> result) {
                        if (result.getMsg() != null) {
                            view.getOrderDetailInfo(result.getMsg());
                        }
                    }
                });
    }
}

/*
 * Sends two requests to ComNetService on an IO thread and handles the replies on the Android main
 * thread. One logs a phone call and the other fetches a page of group-buy orders. Both start from
 * the base parameter map built by AppUtils.setNetMap and add their own keys. Only the order
 * request passes data back: a non-null payload goes to the view's getOrderList, and the call-log
 * reply is not read.
 */
package com.telvivik.common.order.orderlist;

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

/**
 * 功能: 团购订单
 */

public class GroupBuyOrderListPresenter extends BasePresenter {

    /**
     * The injected view, cast to the contract type; its getOrderList receives each non-null page
     * of orders.
     */
    private final GroupBuyOrderListContract.View view;

    private final ComNetService service;

    @Inject
    public GroupBuyOrderListPresenter(IView view,ComNetService service) {
        // The cast throws ClassCastException if the injected IView does not implement
        // GroupBuyOrderListContract.View.
        this.view = (GroupBuyOrderListContract.View) view;
        this.service = service;
    }

    //拨打电话
    public void calllog(String orderid,String outphone,String type){
        // Base parameters from AppUtils; the keys added below sit on top of them and replace any
        // base key with the same name.
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("orderid",orderid);
        // roletype is fixed at "2", and roleuid is the uid stored in SPUtils.
        map.put("roletype","2");
        map.put("roleuid", SPUtils.getInstance().getString("uid"));
        map.put("phone",outphone);
        // The fragment passes "1" as the type when it dials from a list row.
        map.put("calltype",type);
        service.calllog(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(this.view,true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {

                    }
                });

    }

    //获取订单
    public void getOrderList(String page,String timerange,String status){
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        // page travels as a string; the fragment sends "1" for a full reload.
        map.put("page",page);
        map.put("timerange",timerange);//时间段
        // The status argument goes out under the key i_type, for example "waituse" or "rebacking"
        // from the fragment.
        map.put("i_type",status);
        service.getOrderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<GroupBuyOrderBean>>(this.view,true) {
                    @Override
                    public void onSuccess(BaseResult<GroupBuyOrderBean> result) {
                        GroupBuyOrderBean groupBuyOrderBean = result.getMsg();
                        // A null payload leaves the view untouched, so the fragment's page counter
                        // does not advance for that reply.
                        if (groupBuyOrderBean!= null){
                            view.getOrderList(groupBuyOrderBean);
                        }
                    }
                });
    }

}

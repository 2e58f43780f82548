/*
 * Sends the order-search screen's two requests through ComNetService, running them on the io
 * scheduler and handling results on the main thread. One request pages through search results and
 * the other records a call to a buyer. The injected IView is cast to the search view, so it must
 * implement OrderSearchContract.View. Search responses with a non-null msg go to
 * view.getOrderList, while the calllog response is ignored.
 */
package com.telvivik.common.order.ordersearch;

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

public class OrderSearchPresenter extends BasePresenter {

    private OrderSearchContract.View view;
    private ComNetService service;

    @Inject
    public OrderSearchPresenter(IView view, ComNetService service) {
        this.view = (OrderSearchContract.View) view;
        this.service = service;
    }


    public void calllog(String orderid, String outPhone,String pereasonType) {
        // Common request fields come from AppUtils.setNetMap. roletype is fixed at "2", and
        // roleuid is the "uid" stored in SPUtils.
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("orderid", orderid);
        map.put("roletype", "2");
        map.put("roleuid", SPUtils.getInstance().getString("uid"));
        map.put("phone", outPhone);
        map.put("calltype", pereasonType);
        service.calllog(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> bean) {
                    }
                });

    }

    public void getSearchOrderList(String page,String content) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("page", page);
        map.put("content", content);
        service.getSearchOrderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<GroupBuyOrderBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<GroupBuyOrderBean> bean) {
                        GroupBuyOrderBean msg = bean.getMsg();
                        // A null msg leaves the view untouched, so the fragment's page counter
                        // does not advance.
                        if(msg != null){
                            view.getOrderList(msg);
                        }
                    }
                });
    }
}

/*
 * Sends a remark for an order and reports success back to the remark screen. saveRemark builds the
 * base parameter map with the order id, type and text. It runs the call on the io scheduler and
 * observes on the main thread. On success it hands back the text it sent rather than anything read
 * from the reply.
 */
package com.telvivik.common.order.remark;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.net.ComNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Saves the shop's remark on an order of the given type.
 */
public class OrderRemarkPresenter extends BasePresenter {
    private OrderRemarkContract.View view;
    private ComNetService service;

    @Inject
    public OrderRemarkPresenter(IView view, ComNetService service) {
        // The cast means the injected view must implement OrderRemarkContract.View.
        this.view = (OrderRemarkContract.View) view;
        this.service = service;
    }

    public void saveRemark(String orderid, String type, String remark) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("orderid", orderid);
        map.put("type", type);
        map.put("remark", remark);
        service.saveRemark(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        // The reply body is ignored; the view receives the remark captured from
                        // this method's own argument.
                        view.saveRemark(remark);
                    }
                });
    }
}

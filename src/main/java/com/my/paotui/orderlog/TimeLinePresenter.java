/*
 * Loads one order's time log on the io scheduler, with a loading indicator, and hands it to the
 * TimeLineContract.View on the main thread. When the request throws, the view receives the
 * exception reason instead.
 */
package com.my.paotui.orderlog;

import com.my.paotui.bean.OrderLogBean;
import com.my.paotui.net.PaoTuiNetService;
import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TimeLinePresenter extends BasePresenter implements TimeLineContract.Model {
    private final TimeLineContract.View view;
    private final PaoTuiNetService service;

    @Inject
    public TimeLinePresenter(IView view, PaoTuiNetService service) {
        // The injected IView must implement TimeLineContract.View, or the cast throws
        // ClassCastException.
        this.view = (TimeLineContract.View) view;
        this.service = service;
    }

    public void getOrderLog(String orderid, String type) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("orderid", orderid);
        // A null type is sent as an empty string rather than left null.
        map.put("type", type == null ? "" : type);
        service.orderlog(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<OrderLogBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<OrderLogBean> result) {
                        // A success whose msg is null is ignored, and the view is not called.
                        if (result.getMsg() != null) {
                            view.getOrderLog(result.getMsg());
                        }
                    }

                    @Override
                    public void onException(ExceptionReason reason) {
                        // DefaultObserver's own handling runs first, then the view is given the
                        // reason.
                        super.onException(reason);
                        view.onExceptionReason(reason);
                    }
                });
    }
}

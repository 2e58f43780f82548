/*
 * Sends the registration requests through SettledNetService, each on an IO thread. Results are
 * delivered to the view on the main thread: the station tree through arealist and a successful
 * submit through submitted.
 */
package com.brirorex.settled.main;

import com.brirorex.map.bean.ApplyArealistBean;
import com.brirorex.settled.net.SettledNetService;
import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the stations a shop can register in and submits the application.
 */
public class ShopTypePresenter extends BasePresenter {
    private ShopTypeContract.View view;
    private SettledNetService service;

    @Inject
    public ShopTypePresenter(IView view, SettledNetService service) {
        // The cast throws ClassCastException unless the provided view implements
        // ShopTypeContract.View.
        this.view = (ShopTypeContract.View) view;
        this.service = service;
    }

    public void arealist() {
        // Sends no fields of its own, only what setNetMap builds from null with false.
        service.applyarealist(AppUtils.setNetMap(null, false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<ApplyArealistBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<ApplyArealistBean> result) {
                        // The station tree uses the map module's ApplyArealistBean; getMsg holds
                        // it and it is passed on unchanged.
                        view.arealist(result.getMsg());
                    }
                });
    }

    /** With the login fields, so that a shop's resubmission is tied to its account. */
    public void submit(HashMap<String, String> map) {
        // Passes true to setNetMap, where the station list passes false.
        service.submit(AppUtils.setNetMap(map, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<Object>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<Object> result) {
                        // The response body is ignored; reaching onSuccess is enough to move on to
                        // the success screen.
                        view.submitted();
                    }
                });
    }
}

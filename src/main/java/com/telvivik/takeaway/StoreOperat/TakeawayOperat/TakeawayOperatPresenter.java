/*
 * Fetches the takeaway shop's settings once per call and hands the bean to the view's
 * getShopSetInfo. The request runs on the io scheduler and is observed on the Android main thread;
 * nothing is cached, so each call asks the server again.
 */
package com.telvivik.takeaway.StoreOperat.TakeawayOperat;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.takeaway.bean.TakeawayShopSetBean;
import com.telvivik.takeaway.net.TakeawayNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the takeaway shop's settings.
 */
public class TakeawayOperatPresenter extends BasePresenter {
    private TakeawayOperatContract.View view;
    private TakeawayNetService service;

    @Inject
    public TakeawayOperatPresenter(IView view, TakeawayNetService service) {
        this.view = (TakeawayOperatContract.View) view;
        this.service = service;
    }

    public void getShopSetInfo() {
        service.shopSetInfo(AppUtils.setNetMap(null, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<TakeawayShopSetBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<TakeawayShopSetBean> result) {
                        view.getShopSetInfo(result.getMsg());
                    }
                });
    }
}

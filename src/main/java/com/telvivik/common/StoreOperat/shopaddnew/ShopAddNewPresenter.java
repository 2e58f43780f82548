/*
 * Presenter for the branch form. Each method builds a parameter map, passes it through
 * AppUtils.setNetMap and subscribes to the ComNetService call on the io scheduler. The reply is
 * delivered on the main thread to the view that was cast in the constructor.
 */
package com.telvivik.common.StoreOperat.shopaddnew;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.StoreOperat.bean.ShopFdListBean;
import com.telvivik.common.net.ComNetService;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads one branch and saves a new or edited one (an empty fdid adds).
 */
public class ShopAddNewPresenter extends BasePresenter {
    private ShopAddNewContract.View view;
    private ComNetService service;

    @Inject
    public ShopAddNewPresenter(IView view, ComNetService service) {
        // The injected IView is cast to the contract view, so injecting any other view type throws
        // a ClassCastException here.
        this.view = (ShopAddNewContract.View) view;
        this.service = service;
    }

    public void getShopFd(String fdid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("fdid", fdid);
        service.getShopFd(AppUtils.setNetMap(map, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<ShopFdListBean.DatalistBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<ShopFdListBean.DatalistBean> result) {
                        // A null payload is dropped, so the form keeps whatever it already shows.
                        if (result.getMsg() != null) {
                            view.getShopFd(result.getMsg());
                        }
                    }
                });
    }

    public void saveShopFd(String fdid, String name, String phone, String address) {
        HashMap<String, String> map = new HashMap<>();
        map.put("fdid", fdid);
        map.put("name", name);
        map.put("phone", phone);
        map.put("address", address);
        service.saveShopFd(AppUtils.setNetMap(map, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        // The message is passed on as returned, null included. The view shows it
                        // as a toast, posts the reload event and closes.
                        view.saveShopFd(result.getMsg());
                    }
                });
    }
}

/*
 * Fetches the shop's home data for the home screen. The request runs on the io scheduler, and its
 * result is delivered on the Android main thread. The payload is then handed to the view's
 * getShopHome. The view arrives as an IView and is cast once in the constructor.
 */
package com.telvivik.common.main;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.bean.ShopHomeBean;
import com.telvivik.common.net.ComNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the home screen: shop state, figures and messages.
 */
public class GoodshopMainPresenter extends BasePresenter {
    private GoodshopMainContract.View view;
    private ComNetService service;

    @Inject
    public GoodshopMainPresenter(IView view, ComNetService service) {
        // The injected view must implement GoodshopMainContract.View, or this cast throws
        // ClassCastException.
        this.view = (GoodshopMainContract.View) view;
        this.service = service;
    }

    public void getShopHome() {
        service.getShopHome(AppUtils.setNetMap(null, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<ShopHomeBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<ShopHomeBean> result) {
                        // The payload is read from getMsg; a null payload is dropped and the view
                        // is not called.
                        if (result.getMsg() != null) {
                            view.getShopHome(result.getMsg());
                        }
                    }
                });
    }
}

/*
 * Fetches the shop header from the network service and passes it to the view's getShopIndex. The
 * request runs on the io scheduler and its result arrives on the Android main thread, so the view
 * can touch widgets directly.
 */
package com.telvivik.common.StoreOperat.shopmain;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.bean.ShopIndexBean;
import com.telvivik.common.net.ComNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the shop's header for the shop-operation page and the shop info screen.
 */
public class ShopMainPresenter extends BasePresenter {
    private ShopMainContract.View view;
    private ComNetService service;

    @Inject
    public ShopMainPresenter(IView view, ComNetService service) {
        this.view = (ShopMainContract.View) view;
        this.service = service;
    }

    public void getShopIndex() {
        service.getShopIndex(AppUtils.setNetMap(null, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<ShopIndexBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<ShopIndexBean> result) {
                        // In this response the payload is carried in the msg field, and a null
                        // payload is dropped without calling the view.
                        if (result.getMsg() != null) {
                            view.getShopIndex(result.getMsg());
                        }
                    }
                });
    }
}

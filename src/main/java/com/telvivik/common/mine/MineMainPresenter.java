/*
 * Sends the user info request with the common request map and hands the returned ShopInfoBean to
 * the view's userinfo. The view is cast to MineMainContract.View once, at construction.
 */
package com.telvivik.common.mine;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.bean.ShopInfoBean;
import com.telvivik.common.net.ComNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the logged-in member and its shop.
 */
public class MineMainPresenter extends BasePresenter {
    private MineMainContract.View view;
    private ComNetService service;

    @Inject
    public MineMainPresenter(IView view, ComNetService service) {
        this.view = (MineMainContract.View) view;
        this.service = service;
    }

    public void userinfo() {
        // No fields beyond the base map from AppUtils.setNetMap are added, so the server
        // identifies the member from those.
        service.userinfo(AppUtils.setNetMap(null, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<ShopInfoBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<ShopInfoBean> result) {
                        // BaseResult is typed on ShopInfoBean here, so getMsg returns the info
                        // object itself, not a text.
                        view.userinfo(result.getMsg());
                    }
                });
    }
}

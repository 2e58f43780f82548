/*
 * Saves edited shop details and inherits loading them from ShopMainPresenter. The same injected
 * view and service go to the parent and are also kept here. The view is cast to the shop-info
 * contract so the save result can reach its callback.
 */
package com.telvivik.common.StoreOperat.shopinfo;

import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.StoreOperat.shopmain.ShopMainPresenter;
import com.telvivik.common.net.ComNetService;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the shop's details (as ShopMainPresenter) and saves the edited ones.
 */
public class ShopInfoPresenter extends ShopMainPresenter {
    private ShopInfoContract.View view;
    private ComNetService service;

    @Inject
    public ShopInfoPresenter(IView view, ComNetService service) {
        super(view, service);
        // Throws ClassCastException if the injected view does not implement ShopInfoContract.View.
        this.view = (ShopInfoContract.View) view;
        this.service = service;
    }

    public void saveShopInfo(String shopname, String phone, String address) {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopname", shopname);
        map.put("phone", phone);
        map.put("address", address);
        // Sent on the io scheduler and observed on the main thread, with the flag true where the
        // parent's load passes false.
        service.saveShopInfo(AppUtils.setNetMap(map, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        // Hands the server's message to the view, which shows it and closes the
                        // screen.
                        view.saveShopInfo(result.getMsg());
                    }
                });
    }
}

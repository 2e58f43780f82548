/*
 * Asks the server for the shop's stores for one deal and passes the list to the view. The request
 * runs on the io scheduler and its result is delivered on the main thread, so the view can update
 * widgets directly.
 */
package com.telvivik.goodshop.groupmanagement.pubgroup.applystores;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.goodshop.bean.Good_ShopFdlistBean;
import com.telvivik.goodshop.net.GoodshopNetService;

import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the shop's stores, marked where the deal applies.
 */
public class ApplyStoresPresenter extends BasePresenter {
    private ApplyStoresContract.View view;
    private GoodshopNetService service;

    @Inject
    public ApplyStoresPresenter(IView view, GoodshopNetService service) {
        this.view = (ApplyStoresContract.View) view;
        this.service = service;
    }

    /**
     * id: the deal's id, "0" or null for a new deal.
     */
    public void getShopFdlist(String id) {
        HashMap<String, String> map = new HashMap<>();
        // A null id, as PubGroupActivity has for a new deal, is sent as "0".
        map.put("id", id == null ? "0" : id);
        // The map goes through AppUtils.setNetMap before sending.
        service.shopFdlist(AppUtils.setNetMap(map, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<List<Good_ShopFdlistBean>>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<List<Good_ShopFdlistBean>> result) {
                        // The typed payload is read from getMsg(); here it is the store list with
                        // each store's selection mark.
                        view.getShopFdlist(result.getMsg());
                    }
                });
    }
}

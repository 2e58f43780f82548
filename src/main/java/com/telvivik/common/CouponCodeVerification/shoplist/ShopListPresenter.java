/*
 * Loads the shops for an order. setSurepickgoods builds a request map, calls getGrouponfdlist with
 * the network call subscribed on an IO thread, and handles the result on the main thread. A
 * non-null msg payload is passed to the view's getShopList.
 */
package com.telvivik.common.CouponCodeVerification.shoplist;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.bean.ShopListBean;
import com.telvivik.common.net.ComNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class ShopListPresenter extends BasePresenter {
    private ShopListContract.View view;
    private ComNetService service;

    @Inject
    public ShopListPresenter(IView iView,ComNetService service){
        this.view=(ShopListContract.View) iView;
        this.service=service;
    }


    public void setSurepickgoods(String orderid) {
        // Starts from AppUtils' base parameter map and adds the order id under the key id; a null
        // orderid is put as is.
        HashMap<String, String> netMap = AppUtils.setNetMap(null,true);
        netMap.put("id", orderid);
        service.getGrouponfdlist(netMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<ShopListBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ShopListBean> baseResult) {
                        ShopListBean msg = baseResult.getMsg();
                        // With a null payload the view is never called, so the list keeps its data
                        // and no empty view is installed.
                        if (msg!=null){
                            ShopListPresenter.this.view.getShopList(msg);
                        }
                    }
                });
    }
}

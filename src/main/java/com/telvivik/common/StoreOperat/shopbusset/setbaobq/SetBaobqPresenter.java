/*
 * Presenter for the amount editor. getMarketShopSetAttr puts all six values into one map, runs the
 * request on the io scheduler, and hands the server's message to the view on the main thread.
 */
package com.telvivik.common.StoreOperat.shopbusset.setbaobq;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.net.ComNetService;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Saves the shop's business values; an empty value leaves the stored one as it is.
 */
public class SetBaobqPresenter extends BasePresenter {
    private SetBaobqContract.View view;
    private ComNetService service;

    @Inject
    public SetBaobqPresenter(IView view, ComNetService service) {
        this.view = (SetBaobqContract.View) view;
        this.service = service;
    }

    /**
     * All six keys are always put, null and empty values included. HashMap accepts null values, so
     * setNetMap receives every name whatever the caller passed.
     */
    public void getMarketShopSetAttr(String isbooking, String bookingday, String booking, String mktime, String limitcost, String bagcost) {
        HashMap<String, String> map = new HashMap<>();
        map.put("isbooking", isbooking);
        map.put("bookingday", bookingday);
        map.put("booking", booking);
        map.put("mktime", mktime);
        map.put("limitcost", limitcost);
        map.put("bagcost", bagcost);
        service.getMarketShopSetAttr(AppUtils.setNetMap(map, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        // The message goes to the view exactly as returned.
                        view.getMarketShopSetAttr(result.getMsg());
                    }
                });
    }
}

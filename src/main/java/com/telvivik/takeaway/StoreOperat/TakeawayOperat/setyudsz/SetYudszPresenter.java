/*
 * Collects six booking and cost values under the server's field names and posts them through
 * TakeawayNetService.bussetSave. It then passes only the returned message, not any data, to the
 * contract's view callback on the main thread.
 */
package com.telvivik.takeaway.StoreOperat.TakeawayOperat.setyudsz;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.takeaway.net.TakeawayNetService;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Saves the shop's business values; an empty value leaves the stored one as it is.
 */
public class SetYudszPresenter extends BasePresenter {
    /**
     * Narrowed from the injected IView in the constructor; a view that does not implement
     * SetYudszContract.View fails there with a ClassCastException.
     */
    private SetYudszContract.View view;
    private TakeawayNetService service;

    @Inject
    public SetYudszPresenter(IView view, TakeawayNetService service) {
        this.view = (SetYudszContract.View) view;
        this.service = service;
    }

    public void getMarketShopSetAttr(String isbooking, String bookingday, String booking, String mktime, String limitcost, String bagcost) {
        HashMap<String, String> map = new HashMap<>();
        map.put("isbooking", isbooking);
        map.put("bookingday", bookingday);
        map.put("booking", booking);
        map.put("mktime", mktime);
        map.put("limitcost", limitcost);
        map.put("bagcost", bagcost);
        // The request runs on the io scheduler and is observed on the Android main thread, so the
        // view callback may touch widgets.
        service.bussetSave(AppUtils.setNetMap(map, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    // Only success is handled here; errors and the true flag passed with the view
                    // are left to DefaultObserver.
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        view.getMarketShopSetAttr(result.getMsg());
                    }
                });
    }
}

/*
 * Puts the section, type and two days into a request map, sends it through BusDataNetService on an
 * io thread, and hands the payload back to the view on the main thread.
 */
package com.telvivik.businessdata.coreindex;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.businessdata.bean.ShopCoreDatasummaryBean;
import com.telvivik.businessdata.net.BusDataNetService;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads one section's figures and daily curve for a range of days.
 */
public class CoreIndexPresenter extends BasePresenter {
    private CoreIndexContract.View view;
    private BusDataNetService service;

    @Inject
    public CoreIndexPresenter(IView view, BusDataNetService service) {
        // The injected view must implement CoreIndexContract.View, or the cast fails when the
        // presenter is built.
        this.view = (CoreIndexContract.View) view;
        this.service = service;
    }

    /**
     * bjfig: hxzb, mdgl or ywfx; type: zc or tg (ywfx only); days as yyyy-MM-dd.
     */
    public void getCoreData(String bjfig, String type, String starttime, String endtime) {
        HashMap<String, String> map = new HashMap<>();
        map.put("bjfig", bjfig);
        map.put("type", type);
        map.put("starttime", starttime);
        map.put("endtime", endtime);
        // The map passes through AppUtils.setNetMap with true before the request, as
        // BusDataMainPresenter's loads do.
        service.shopCoredata(AppUtils.setNetMap(map, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<ShopCoreDatasummaryBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ShopCoreDatasummaryBean> result) {
                        // The payload sits in the result's msg field.
                        view.getCoreData(result.getMsg());
                    }
                });
    }
}

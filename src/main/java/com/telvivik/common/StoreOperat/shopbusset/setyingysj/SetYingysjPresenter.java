/*
 * Presenter for the hours editor. Both public methods funnel into save, differing only in the shop
 * type string passed to setOpenTime and in which view callback receives the reply.
 */
package com.telvivik.common.StoreOperat.shopbusset.setyingysj;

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
 * Saves the business hours of a group-buy or a market shop: timeset "1" with start and end
 * (HH:mm), otherwise open all day.
 */
public class SetYingysjPresenter extends BasePresenter {
    private SetYingysjContract.View view;
    private ComNetService service;

    @Inject
    public SetYingysjPresenter(IView view, ComNetService service) {
        this.view = (SetYingysjContract.View) view;
        this.service = service;
    }

    public void getShopSetOpenTime(String timeset, String starttime, String endtime) {
        save("spgroupon", timeset, starttime, endtime, false);
    }

    public void getMarketShopSetOpenTime(String timeset, String starttime, String endtime) {
        save("spmarket", timeset, starttime, endtime, true);
    }

    /**
     * market picks the callback once the reply arrives. The anonymous observer can capture it
     * because the parameter is effectively final.
     */
    private void save(String c, String timeset, String starttime, String endtime, boolean market) {
        HashMap<String, String> map = new HashMap<>();
        // The three values are sent as given, so with a timeset other than "1" the start and end
        // still go along.
        map.put("timeset", timeset);
        map.put("starttime", starttime);
        map.put("endtime", endtime);
        service.setOpenTime(c, AppUtils.setNetMap(map, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        // For example, getMarketShopSetOpenTime("1", "08:00", "22:00") sends
                        // spmarket and answers through getMarketShopSetOpenTime.
                        if (market) {
                            view.getMarketShopSetOpenTime(result.getMsg());
                        } else {
                            view.getShopSetOpenTime(result.getMsg());
                        }
                    }
                });
    }
}

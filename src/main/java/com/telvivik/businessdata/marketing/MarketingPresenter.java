/*
 * Builds the request for the promotion screens and passes the server's answer back to the
 * marketing view. Both public calls share the form fields that fields() builds. getSummary adds a
 * "kind" field, posts to the marketing endpoint and hands the summary bean to the view. getTable
 * posts to the coupon-table endpoint and hands on only the bean's data list. Each request runs on
 * the io scheduler and is observed on the Android main thread, so the view callbacks run on the UI
 * thread.
 */
package com.telvivik.businessdata.marketing;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.businessdata.bean.ShopCoreDatasummaryBean;
import com.telvivik.businessdata.bean.TableCouponBean;
import com.telvivik.businessdata.net.BusDataNetService;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the promotion figures of one kind (juantype: spcx, dpyh, yhq or ms) and type (cxtype, ""
 * for all) over a range of days, and the activities ranked by their figures.
 */
public class MarketingPresenter extends BasePresenter {
    protected MarketingContract.View view;
    protected BusDataNetService service;

    @Inject
    public MarketingPresenter(IView view, BusDataNetService service) {
        // The injected IView is cast to this screen's contract. A view that does not implement
        // MarketingContract.View fails here with a ClassCastException while the presenter is
        // built.
        this.view = (MarketingContract.View) view;
        this.service = service;
    }

    /**
     * Puts the four filter values into a fresh map, with page fixed at "1", so the table call only
     * ever asks for the first page. The map then goes through AppUtils.setNetMap(map, true), and
     * callers use the map that call returns.
     */
    protected HashMap<String, String> fields(String juantype, String cxtype, String starttime, String endtime) {
        HashMap<String, String> map = new HashMap<>();
        map.put("juantype", juantype);
        map.put("cxtype", cxtype);
        map.put("starttime", starttime);
        map.put("endtime", endtime);
        map.put("page", "1");
        return AppUtils.setNetMap(map, true);
    }

    /**
     * kind: "groupon" counts group-buy orders and codes, "" the promotions' use.
     */
    public void getSummary(String kind, String juantype, String cxtype, String starttime, String endtime) {
        // "kind" is added to the map returned by fields(), so it sits next to whatever setNetMap
        // has put there.
        HashMap<String, String> map = fields(juantype, cxtype, starttime, endtime);
        map.put("kind", kind);
        service.shopMarketing(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<ShopCoreDatasummaryBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ShopCoreDatasummaryBean> result) {
                        // The view gets the whole summary bean from the result's msg.
                        view.getSummary(result.getMsg());
                    }
                });
    }

    /**
     * The same filters as getSummary, but without "kind".
     */
    public void getTable(String juantype, String cxtype, String starttime, String endtime) {
        service.tableCoupon(fields(juantype, cxtype, starttime, endtime))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<TableCouponBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<TableCouponBean> result) {
                        // Only the bean's data list reaches the view; the rest of the table bean
                        // is dropped here.
                        view.getTable(result.getMsg().getDatalist());
                    }
                });
    }
}

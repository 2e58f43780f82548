/*
 * The Retrofit description of the business-data requests. Each of the seven methods is a
 * form-encoded POST to appnew.php with c=spdata, where act picks the report. The caller's map is
 * sent as the form fields. Each result comes back as an RxJava Observable of BaseResult.
 * Presenters set the io and main-thread schedulers themselves and subscribe, and Retrofit sends
 * the request on subscription.
 */
package com.telvivik.businessdata.net;

import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.businessdata.bean.FadanNumber;
import com.telvivik.businessdata.bean.GrouponTableCouponBean;
import com.telvivik.businessdata.bean.ShopCoreDatasummaryBean;
import com.telvivik.businessdata.bean.ShopDatasummaryBean;
import com.telvivik.businessdata.bean.TableCouponBean;
import com.telvivik.businessdata.bean.WorkertjBean;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The business-data screens' server calls.
 */
public interface BusDataNetService {

    @FormUrlEncoded
    @POST("appnew.php?c=spdata&act=shop_datasummary")
    Observable<BaseResult<ShopDatasummaryBean>> shopDatasummary(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spdata&act=shop_fadan")
    Observable<BaseResult<List<FadanNumber>>> shopFadan(@FieldMap HashMap<String, String> map);

    /**
     * The core-data and marketing reports are both parsed into ShopCoreDatasummaryBean, so
     * changing that bean affects both screens.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spdata&act=shop_coredata")
    Observable<BaseResult<ShopCoreDatasummaryBean>> shopCoredata(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spdata&act=shop_marketing")
    Observable<BaseResult<ShopCoreDatasummaryBean>> shopMarketing(@FieldMap HashMap<String, String> map);

    /**
     * MarketingPresenter calls this one with the promotion filters and page "1".
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spdata&act=shop_tablecoupon")
    Observable<BaseResult<TableCouponBean>> tableCoupon(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spdata&act=shop_groupontable")
    Observable<BaseResult<GrouponTableCouponBean>> grouponTable(@FieldMap HashMap<String, String> map);

    /**
     * The worker report's msg is a bare list, with no paging wrapper.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spdata&act=shop_workertj")
    Observable<BaseResult<List<WorkertjBean>>> workertj(@FieldMap HashMap<String, String> map);
}

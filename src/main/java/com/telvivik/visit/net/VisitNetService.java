/*
 * Declares the visit module's Retrofit endpoints. Every call is a form-encoded POST to appnew.php
 * with c=spvisit and an act value that names the action; the form fields come from the map. Each
 * call returns an RxJava Observable of BaseResult, typed with a reply bean for reads and String
 * for saves. The order presenters build the map with AppUtils.setNetMap, add their own keys,
 * subscribe on the io scheduler and observe on the main thread.
 */
package com.telvivik.visit.net;

import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.common.bean.RefundDetailBean;
import com.telvivik.visit.bean.BooksetBean;
import com.telvivik.visit.bean.GettimelistBean;
import com.telvivik.visit.bean.OrderDetailBean;
import com.telvivik.visit.bean.RepairlogBean;
import com.telvivik.visit.bean.ShopOrderlistBean;
import com.telvivik.visit.bean.ShopstafflistBean;
import com.telvivik.visit.bean.VisitShopSetBean;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The visit module's server calls: shop settings, booking settings, staff and orders.
 */
public interface VisitNetService {

    @FormUrlEncoded
    @POST("appnew.php?c=spvisit&act=shop_setinfo")
    Observable<BaseResult<VisitShopSetBean>> getShopSetInfo(@FieldMap HashMap<String, String> map);

    /**
     * Save actions type their body as a plain String, so a caller learns the outcome from the
     * BaseResult wrapper rather than from a bean.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spvisit&act=saverangeset")
    Observable<BaseResult<String>> getSaverangeset(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spvisit&act=setopen")
    Observable<BaseResult<String>> getShopSetOpen(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spvisit&act=setopentime")
    Observable<BaseResult<String>> getShopSetOpenTime(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spvisit&act=setmakeshop")
    Observable<BaseResult<String>> getShopsetmakeshop(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spvisit&act=bookset")
    Observable<BaseResult<BooksetBean>> getBookset(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spvisit&act=savebookset")
    Observable<BaseResult<String>> getSavebookset(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spvisit&act=gettimelist")
    Observable<BaseResult<GettimelistBean>> getGettimelist(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spvisit&act=savebooktime")
    Observable<BaseResult<String>> getSavebooktime(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spvisit&act=shopstafflist")
    Observable<BaseResult<ShopstafflistBean>> getShopstafflist(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spvisit&act=shop_doorder")
    Observable<BaseResult<String>> getShopdoorder(@FieldMap HashMap<String, String> map);

    /**
     * Serves both the orders tab and the refund history; the i_type field decides which orders
     * come back, and page with the reply's pagecontent drives paging.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spvisit&act=shop_orderlist")
    Observable<BaseResult<ShopOrderlistBean>> getOrderList(@FieldMap HashMap<String, String> map);

    /**
     * Takes the order's id under "orderid" and answers with the refund detail bean, whose lines
     * feed the goods and cost adapters.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spvisit&act=shop_rebackdet")
    Observable<BaseResult<RefundDetailBean>> getShoprebackdet(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spvisit&act=shop_orderdet")
    Observable<BaseResult<OrderDetailBean>> getOrderDetail(@FieldMap HashMap<String, String> map);

    /**
     * Paged like the order list, filtered by the status and keyword fields that
     * HistoryrepairlogPresenter puts in the map.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spvisit&act=repairlog")
    Observable<BaseResult<RepairlogBean>> getRepairlog(@FieldMap HashMap<String, String> map);
}

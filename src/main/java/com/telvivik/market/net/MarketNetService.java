/*
 * Retrofit interface for the market server calls. Each method is a form-encoded POST to
 * appnew.php, and the c and act query values pick the action. The HashMap is sent as the form
 * fields; the presenter shown builds it with MarketCalls.map, which holds the login fields plus
 * the pairs of the call. Every reply is wrapped in BaseResult, and the calls that only change
 * something answer with a String payload. The observables are cold, so the request is made on
 * subscribe; MarketCalls.io runs it off the main thread.
 */
package com.telvivik.market.net;

import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.bean.PrintOrderDeatil;
import com.telvivik.common.bean.Com_ShopPrintinfoBean;
import com.telvivik.market.bean.DeliverySetBean;
import com.telvivik.market.bean.KdlogBean;
import com.telvivik.market.bean.OrderDetailBean;
import com.telvivik.market.bean.OrderListBean;
import com.telvivik.market.bean.ReturnAddressBean;
import com.telvivik.market.bean.ShopHomeBean;
import com.telvivik.market.bean.kdfahuowebBean;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The market module's server calls.
 */
public interface MarketNetService {

    /**
     * Used by MarketMainPresenter with the login fields only; no extra pairs are sent.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=shophome")
    Observable<BaseResult<ShopHomeBean>> getShopHome(@FieldMap HashMap<String, String> map);

    /**
     * The order list, the search and the refund list all parse into OrderListBean, so tabs, rows
     * and paging are read the same way for all three.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=orderlist")
    Observable<BaseResult<OrderListBean>> getOrderList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=ordersearch")
    Observable<BaseResult<OrderListBean>> searchOrder(@FieldMap HashMap<String, String> map);

    /**
     * Refund rows arrive in the same row type as orders; ordertype 2 and orderid tell them apart
     * and link each one to its order.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=refundlist")
    Observable<BaseResult<OrderListBean>> getRefundList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=orderdetail")
    Observable<BaseResult<OrderDetailBean>> getOrderDetail(@FieldMap HashMap<String, String> map);

    /**
     * Answers a single row of the order list type, not a whole page.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=refunddetail")
    Observable<BaseResult<OrderListBean.OrderlistBean>> getRefundDetail(@FieldMap HashMap<String, String> map);

    /**
     * The action calls from here down to calllog answer with a String payload and return no
     * updated row, so a screen that needs fresh data has to load it again.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=sendgoods")
    Observable<BaseResult<String>> sendGoods(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=passdrawback")
    Observable<BaseResult<String>> setPassDrawback(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=refundsure")
    Observable<BaseResult<String>> refundSure(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=refusedrawback")
    Observable<BaseResult<String>> refuseDrawback(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=cancelorder")
    Observable<BaseResult<String>> cancelOrder(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=saveremark")
    Observable<BaseResult<String>> saveRemark(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=calllog")
    Observable<BaseResult<String>> calllog(@FieldMap HashMap<String, String> map);

    /**
     * Answers the express company, the waybill number and the track of one order.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=kdlog")
    Observable<BaseResult<KdlogBean>> getKdlog(@FieldMap HashMap<String, String> map);

    /**
     * Answers the order's address data and the express companies to choose from when shipping.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=kdfahuoweb")
    Observable<BaseResult<kdfahuowebBean>> getKdfahuoweb(@FieldMap HashMap<String, String> map);

    /**
     * The read and the save of the return address are separate calls; the save answers only a
     * String.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=returnaddress")
    Observable<BaseResult<ReturnAddressBean>> getReturnAddress(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=savereturnaddress")
    Observable<BaseResult<String>> saveReturnAddress(@FieldMap HashMap<String, String> map);

    /**
     * The delivery settings are read and saved through a pair of calls, in the same pattern as the
     * return address.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=deliveryset")
    Observable<BaseResult<DeliverySetBean>> getDeliverySet(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=savedeliveryset")
    Observable<BaseResult<String>> saveDeliverySet(@FieldMap HashMap<String, String> map);

    // printing
    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=shop_orderdet")
    Observable<BaseResult<PrintOrderDeatil>> getPrintOrderDetail(@FieldMap HashMap<String, String> map);

    /**
     * The shop print info and printer wifi calls go to c=spprint, not c=spmarket.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spprint&act=shop_printinfo")
    Observable<BaseResult<Com_ShopPrintinfoBean>> getShopPrintinfo(@FieldMap HashMap<String, String> map);

    /**
     * Answers a plain list of strings.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spprint&act=printwifi")
    Observable<BaseResult<List<String>>> getPrintWifi(@FieldMap HashMap<String, String> map);
}

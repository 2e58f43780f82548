package com.telvivik.common.net;

import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.bean.PrintOrderDeatil;
import com.telvivik.baselib.bean.VersionBean;
import com.telvivik.common.bean.Com_ShopPrintinfoBean;
import com.telvivik.common.bean.LogoBean;
import com.telvivik.common.bean.OrderDetailBean;
import com.telvivik.common.bean.OrderDetailInfoBean;
import com.telvivik.common.bean.OrderListBean;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The common module's server calls.
 */
public interface ComNetService {

    @FormUrlEncoded
    @POST("appnew.php?c=index&act=login_index")
    Observable<BaseResult<LogoBean>> login_index(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=index&act=version")
    Observable<BaseResult<VersionBean>> version(@FieldMap HashMap<String, String> map);

    // 打印
    @FormUrlEncoded
    @POST("appnew.php?c=spprint&act=shop_printinfo")
    Observable<BaseResult<Com_ShopPrintinfoBean>> getShopPrintinfo(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spprint&act=openprinter")
    Observable<BaseResult<String>> getOpenacount(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spprint&act=closeprinter")
    Observable<BaseResult<String>> getCloseacount(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spprint&act=delprinter")
    Observable<BaseResult<String>> getDelprinter(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spprint&act=saveprinter")
    Observable<BaseResult<String>> savePrinter(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=shop_printticket")
    Observable<BaseResult<PrintOrderDeatil>> getPrintOrderDetail(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spprint&act=printwifi")
    Observable<BaseResult<List<String>>> getPrintWifi(@FieldMap HashMap<String, String> map);

    // 外卖订单
    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=shop_orderlist")
    Observable<BaseResult<OrderListBean>> getTakeoutOrderList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=shop_ordersearch")
    Observable<BaseResult<OrderListBean>> getSearchTOrderList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=shop_orderinfo")
    Observable<BaseResult<OrderDetailBean>> getOrderDetail(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=shop_sendgoods")
    Observable<BaseResult<String>> sendGoods(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=shopdoorder")
    Observable<BaseResult<String>> setShopdoorder(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=passdrawback")
    Observable<BaseResult<String>> setPassDrawback(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=refundsure")
    Observable<BaseResult<String>> refundSure(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=shop_cancelorder")
    Observable<BaseResult<String>> cancelOrder(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=shop_rebacklist")
    Observable<BaseResult<OrderListBean>> getTakeoutRebackList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=shop_rebackdet")
    Observable<BaseResult<OrderListBean.OrderlistBean>> getTakeoutRebackDetail(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=orderbill")
    Observable<BaseResult<OrderDetailInfoBean>> getOrderDetailInfo(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=shopremark")
    Observable<BaseResult<String>> saveRemark(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=calllog")
    Observable<BaseResult<String>> calllog(@FieldMap HashMap<String, String> map);
}

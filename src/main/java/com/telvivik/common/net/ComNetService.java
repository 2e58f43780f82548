package com.telvivik.common.net;

import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.bean.VersionBean;
import com.telvivik.common.bean.GroupBuyOrderBean;
import com.telvivik.common.bean.LogoBean;
import com.telvivik.common.bean.OrderDetailBean;
import com.telvivik.common.bean.OrderDetailInfoBean;
import com.telvivik.common.bean.RefundDetailBean;

import java.util.HashMap;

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

    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=shop_orderlist")
    Observable<BaseResult<GroupBuyOrderBean>> getOrderList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=shop_ordersearch")
    Observable<BaseResult<GroupBuyOrderBean>> getSearchOrderList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=shop_orderinfo")
    Observable<BaseResult<OrderDetailBean>> getGroupOrderDetail(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=shop_rebacklist")
    Observable<BaseResult<GroupBuyOrderBean>> getRebackList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=shop_rebackdet")
    Observable<BaseResult<RefundDetailBean>> getRebackDetail(@FieldMap HashMap<String, String> map);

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

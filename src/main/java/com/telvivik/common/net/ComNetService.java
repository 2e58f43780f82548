package com.telvivik.common.net;

import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.bean.VersionBean;
import com.telvivik.common.StoreOperat.bean.ShopFdListBean;
import com.telvivik.common.StoreOperat.bean.ShopImgShowBean;
import com.telvivik.common.bean.EvaluateBean;
import com.telvivik.common.bean.LogoBean;
import com.telvivik.common.bean.ShopBusSetBean;
import com.telvivik.common.bean.ShopHomeBean;
import com.telvivik.common.bean.ShopIndexBean;
import com.telvivik.common.bean.ShopmakeshopBean;
import com.telvivik.common.bean.SignBean;
import com.telvivik.common.bean.UpLoadBean;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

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

    // Home screen and store management.
    @FormUrlEncoded
    @POST("appnew.php?c=shopcenter&act=shop_home")
    Observable<BaseResult<ShopHomeBean>> getShopHome(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=shopcenter&act=shop_index")
    Observable<BaseResult<ShopIndexBean>> getShopIndex(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=shopcenter&act=shop_infosave")
    Observable<BaseResult<String>> saveShopInfo(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=shopcenter&act=shop_fdlist")
    Observable<BaseResult<ShopFdListBean>> getShopFdList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=shopcenter&act=shop_fdinfo")
    Observable<BaseResult<ShopFdListBean.DatalistBean>> getShopFd(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=shopcenter&act=shop_fdsave")
    Observable<BaseResult<String>> saveShopFd(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=shopcenter&act=shop_imglist")
    Observable<BaseResult<ShopImgShowBean>> getShopImg(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=shopcenter&act=shop_imgset")
    Observable<BaseResult<ShopImgShowBean>> setShopImg(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=shopcenter&act=shop_evaluate")
    Observable<BaseResult<List<EvaluateBean>>> getShopEvaluate(@FieldMap HashMap<String, String> map);

    /** c is "shopcenter" for the takeaway shop front, "spvisit" for the scenic one. */
    @FormUrlEncoded
    @POST("appnew.php?act=shop_makeshop")
    Observable<BaseResult<ShopmakeshopBean>> getShopmakeshop(@Query("c") String c, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?act=shop_setmakeshop")
    Observable<BaseResult<String>> setShopmakeshop(@Query("c") String c, @FieldMap HashMap<String, String> map);

    @Multipart
    @POST("appnew.php?c=shopcenter&act=upload")
    Observable<BaseResult<UpLoadBean>> upload(@QueryMap HashMap<String, String> map, @Part MultipartBody.Part file);

    /** c is the shop's kind: "spmarket" or "spgroupon". */
    @FormUrlEncoded
    @POST("appnew.php?act=busset_info")
    Observable<BaseResult<ShopBusSetBean>> getShopBusSet(@Query("c") String c, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?act=busset_toggle")
    Observable<BaseResult<ShopBusSetBean>> toggleShopBusSet(@Query("c") String c, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?act=busset_opentime")
    Observable<BaseResult<String>> setOpenTime(@Query("c") String c, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=busset_attr")
    Observable<BaseResult<String>> getMarketShopSetAttr(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=goods&act=sign_list")
    Observable<BaseResult<List<SignBean>>> getSignList(@FieldMap HashMap<String, String> map);
}

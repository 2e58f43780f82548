/*
 * Declares the registration module's server calls as Retrofit endpoints. Each call sends its
 * HashMap as form fields to one act of the settled controller and returns an RxJava Observable of
 * the wrapped BaseResult, which runs the request once subscribed.
 */
package com.brirorex.settled.net;

import com.brirorex.map.bean.ApplyArealistBean;
import com.brirorex.settled.bean.ShopCatListBean;
import com.telvivik.baselib.bean.BaseResult;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The registration module's server calls.
 */
public interface SettledNetService {

    @FormUrlEncoded
    @POST("appnew.php?c=settled&act=applyarealist")
    Observable<BaseResult<ApplyArealistBean>> applyarealist(@FieldMap HashMap<String, String> map);

    /**
     * The category list and the child list share ShopCatListBean as their answer type.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=settled&act=shopcatlist")
    Observable<BaseResult<ShopCatListBean>> shopcatlist(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=settled&act=shopcatchildlist")
    Observable<BaseResult<ShopCatListBean>> shopcatchildlist(@FieldMap HashMap<String, String> map);

    /**
     * The payload is left untyped as Object, so no bean is bound to the submit answer.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=settled&act=submit")
    Observable<BaseResult<Object>> submit(@FieldMap HashMap<String, String> map);
}

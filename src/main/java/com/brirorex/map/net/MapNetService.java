/*
 * Retrofit interface for the map module; the call posts form fields and returns an Observable of
 * the server's BaseResult envelope.
 */
package com.brirorex.map.net;

import com.brirorex.map.bean.ApplyArealistBean;
import com.telvivik.baselib.bean.BaseResult;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The map module's server calls.
 */
public interface MapNetService {

    /**
     * The map's entries are sent as a url-encoded form body.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=settled&act=applyarealist")
    Observable<BaseResult<ApplyArealistBean>> getApplyArealist(@FieldMap HashMap<String, String> map);
}

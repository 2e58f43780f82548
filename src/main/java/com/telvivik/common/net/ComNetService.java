package com.telvivik.common.net;

import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.bean.PrintOrderDeatil;
import com.telvivik.baselib.bean.VersionBean;
import com.telvivik.common.bean.Com_ShopPrintinfoBean;
import com.telvivik.common.bean.LogoBean;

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
}

package com.telvivik.common.net;

import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.bean.PrintOrderDeatil;
import com.telvivik.baselib.bean.VersionBean;
import com.telvivik.common.bean.Com_MarketShopGoodsinfoBean;
import com.telvivik.common.bean.Com_ShopGoodsbytypeBean;
import com.telvivik.common.bean.Com_ShopGoodsinfoBean;
import com.telvivik.common.bean.Com_ShopGoodstypelistBean;
import com.telvivik.common.bean.Com_ShopPrintinfoBean;
import com.telvivik.common.bean.Com_ShopSearchresembleBean;
import com.telvivik.common.bean.Com_ShopgoodsgginfoBean;
import com.telvivik.common.bean.LogoBean;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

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

    // 商品管理: type 1 takeout, 2 catering, 5 store goods
    @FormUrlEncoded
    @POST("appnew.php?c=spgoods&act=shop_goodstypelist")
    Observable<BaseResult<Com_ShopGoodstypelistBean>> getShopGoodstypelist(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spgoods&act=shop_savetype")
    Observable<BaseResult<String>> getShopSavetype(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spgoods&act=shop_goodsbytype")
    Observable<BaseResult<Com_ShopGoodsbytypeBean>> getShopGoodsbytype(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spgoods&act=shop_updategoods")
    Observable<BaseResult<String>> getShopUpdategoods(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spgoods&act=shop_searchresemble")
    Observable<BaseResult<Com_ShopSearchresembleBean>> getShopSearchresemble(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spgoods&act=shop_goodsinfo")
    Observable<BaseResult<Com_ShopGoodsinfoBean>> getShopGoodsinfo(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spgoods&act=shop_savegoods")
    Observable<BaseResult<String>> getShopSavegoods(@FieldMap HashMap<String, String> map);

    @Multipart
    @POST("appnew.php?c=spgoods&act=uploadimg")
    Observable<BaseResult<String>> uploadGoodsImg(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=shop_goodsinfo")
    Observable<BaseResult<Com_MarketShopGoodsinfoBean>> getMarketShopGoodsinfo(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=shop_goodsgginfo")
    Observable<BaseResult<Com_ShopgoodsgginfoBean>> getMarketShopGoodsgginfo(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=shop_savegoodsset")
    Observable<BaseResult<String>> getMarketShopSavegoodsset(@FieldMap HashMap<String, String> map);
}

/*
 * Declares the errand module's endpoints for Retrofit. Each method is a form-encoded POST to
 * appnew.php whose c and act query values pick the action, with the map's entries as form fields.
 * Each returns an RxJava Observable of BaseResult around the payload type. A call only goes out
 * once the Observable is subscribed. Retrofit rejects a field map holding a null key or value.
 */
package com.my.paotui.net;

import com.my.paotui.bean.AgainDataBean;
import com.my.paotui.bean.BackMoneyBean;
import com.my.paotui.bean.BaiDuAddressBean;
import com.my.paotui.bean.OrderLogBean;
import com.my.paotui.bean.PaoTuiDatasummaryBean;
import com.my.paotui.bean.PaoTuiOrderListBean;
import com.my.paotui.bean.PaotuiOrderDetailBean;
import com.my.paotui.bean.PriceruleBean;
import com.my.paotui.bean.ShopAddressBean;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.common.bean.Com_ShopPrintinfoBean;
import com.telvivik.common.bean.GotopayBean;
import com.telvivik.common.bean.PayBean;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The errand module's server calls.
 */
public interface PaoTuiNetService {

    @FormUrlEncoded
    @POST("appnew.php?c=sppaotui&act=shop_orderlist")
    Observable<BaseResult<PaoTuiOrderListBean>> getOrderList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sppaotui&act=shop_orderdet")
    Observable<BaseResult<PaotuiOrderDetailBean>> orderDetail(@FieldMap HashMap<String, String> map);

    /**
     * Cancel, delete and send-again answer with a plain string message.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=sppaotui&act=shop_unorder")
    Observable<BaseResult<String>> unOrder(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sppaotui&act=shop_delorder")
    Observable<BaseResult<String>> delOrder(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sppaotui&act=again_buy_pt")
    Observable<BaseResult<String>> again_buy_pt(@FieldMap HashMap<String, String> map);

    /**
     * Fetches an earlier order; HandOrderPresenter sends its orderid.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=sppaotui&act=againdata")
    Observable<BaseResult<AgainDataBean>> againdata(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sppaotui&act=calllog")
    Observable<BaseResult<String>> calllog(@FieldMap HashMap<String, String> map);

    /**
     * The payload is a list of strings.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=sppaotui&act=shop_printwifi")
    Observable<BaseResult<List<String>>> printwifi(@FieldMap HashMap<String, String> map);

    /**
     * The only endpoint here under c=spprint; the rest use c=sppaotui.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spprint&act=shop_printinfo")
    Observable<BaseResult<Com_ShopPrintinfoBean>> getShopPrintinfo(@FieldMap HashMap<String, String> map);

    /**
     * Method names need not match act: Gotopay posts act=gotopay and getPay posts act=topay.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=sppaotui&act=gotopay")
    Observable<BaseResult<GotopayBean>> Gotopay(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sppaotui&act=topay")
    Observable<BaseResult<PayBean>> getPay(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sppaotui&act=applyreback")
    Observable<BaseResult<String>> applyreback(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sppaotui&act=rebackdet")
    Observable<BaseResult<BackMoneyBean>> rebackdet(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sppaotui&act=orderlog")
    Observable<BaseResult<OrderLogBean>> orderlog(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sppaotui&act=pricerule")
    Observable<BaseResult<PriceruleBean>> pricerule(@FieldMap HashMap<String, String> map);

    /**
     * Returns the same AgainDataBean type as againdata; HandOrderActivity reads only its
     * ptotherdata from this one.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=sppaotui&act=getcost")
    Observable<BaseResult<AgainDataBean>> getcost(@FieldMap HashMap<String, String> map);

    /**
     * Answers with a string that HandOrderPresenter passes to View.makeOrder.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=sppaotui&act=makeorder")
    Observable<BaseResult<String>> makeorder(@FieldMap HashMap<String, String> map);

    /**
     * HandOrderPresenter asks for type 1, page 1.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=sppaotui&act=addresslist")
    Observable<BaseResult<List<ShopAddressBean>>> addresslist(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sppaotui&act=addressdet")
    Observable<BaseResult<ShopAddressBean>> addressdet(@FieldMap HashMap<String, String> map);

    /**
     * Posts act=saveaddress under the method name saveAddress.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=sppaotui&act=saveaddress")
    Observable<BaseResult<String>> saveAddress(@FieldMap HashMap<String, String> map);

    /**
     * The payload is parsed into an org.json JSONObject.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=sppaotui&act=deladdress")
    Observable<BaseResult<JSONObject>> deladdress(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sppaotui&act=checkopenbaidu")
    Observable<BaseResult<List<String>>> checkOpenBaidu(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sppaotui&act=checkaddress")
    Observable<BaseResult<BaiDuAddressBean>> checkAddressBaidu(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sppaotui&act=datasummary")
    Observable<BaseResult<PaoTuiDatasummaryBean>> datasummary(@FieldMap HashMap<String, String> map);
}

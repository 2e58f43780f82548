/*
 * Declares the server endpoints as a Retrofit interface. Every method posts to appnew.php on the
 * base URL, with the controller c and the action act in the query string, and returns an RxJava
 * Observable of BaseResult wrapping the expected payload type; the presenters read that payload
 * through getMsg(). Most calls are form posts whose HashMap becomes the form fields, and Retrofit
 * rejects a null key or value in such a map, so callers must put only non-null strings. Multipart
 * methods add a file part, and methods taking a c argument let one declaration serve several
 * controllers. Nothing is sent until the Observable is subscribed.
 */
package com.telvivik.common.net;

import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.bean.PrintOrderDeatil;
import com.telvivik.baselib.bean.VersionBean;
import com.telvivik.common.bean.Com_MarketShopGoodsinfoBean;
import com.telvivik.common.bean.Com_ShopGoodsbytypeBean;
import com.telvivik.common.bean.Com_ShopGoodsinfoBean;
import com.telvivik.common.bean.Com_ShopGoodstypelistBean;
import com.telvivik.common.bean.Com_ShopPrintinfoBean;
import com.telvivik.common.bean.LoginOutBean;
import com.telvivik.common.bean.Com_ShopSearchresembleBean;
import com.telvivik.common.bean.Com_ShopgoodsgginfoBean;
import com.telvivik.common.bean.LogoBean;
import com.telvivik.common.bean.ShopInfoBean;
import com.telvivik.common.bean.UpLoadBean;
import com.telvivik.common.bean.ZhuxiaoconBean;
import com.telvivik.common.bean.GroupBuyOrderBean;
import com.telvivik.common.bean.OrderDetailBean;
import com.telvivik.common.bean.OrderDetailInfoBean;
import com.telvivik.common.bean.RefundDetailBean;
// finance and coupon codes
import com.telvivik.common.bean.CodeSearchBean;
import com.telvivik.common.bean.CouponDescBean;
import com.telvivik.common.bean.FinanceInfoBean;
import com.telvivik.common.bean.FinanceListBean;
import com.telvivik.common.bean.ShopListBean;
import com.telvivik.common.bean.TixianaccountBean;
import com.telvivik.common.bean.TransactionRecordBean;

import java.util.HashMap;
import java.util.Map;
import com.telvivik.common.bean.OrderListBean;

import com.telvivik.common.StoreOperat.bean.ShopFdListBean;
import com.telvivik.common.StoreOperat.bean.ShopImgShowBean;
import com.telvivik.common.bean.EvaluateBean;
import com.telvivik.common.bean.ShopBusSetBean;
import com.telvivik.common.bean.ShopHomeBean;
import com.telvivik.common.bean.ShopIndexBean;
import com.telvivik.common.bean.ShopmakeshopBean;
import com.telvivik.common.bean.SignBean;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The common module's server calls.
 */
public interface ComNetService {

    /**
     * An index-controller call whose payload arrives as LogoBean.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=index&act=login_index")
    Observable<BaseResult<LogoBean>> login_index(@FieldMap HashMap<String, String> map);

    /**
     * Returns VersionBean from the baselib bean package, while most payloads here come from the
     * common module's beans.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=index&act=version")
    Observable<BaseResult<VersionBean>> version(@FieldMap HashMap<String, String> map);

    // 打印
    @FormUrlEncoded
    @POST("appnew.php?c=spprint&act=shop_printinfo")
    Observable<BaseResult<Com_ShopPrintinfoBean>> getShopPrintinfo(@FieldMap HashMap<String, String> map);

    /**
     * openprinter, closeprinter, delprinter and saveprinter all return a bare String payload; in
     * this interface, printer data comes only from getShopPrintinfo.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spprint&act=openprinter")
    Observable<BaseResult<String>> getOpenacount(@FieldMap HashMap<String, String> map);

    /**
     * Same controller and String reply as openprinter; only act differs.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spprint&act=closeprinter")
    Observable<BaseResult<String>> getCloseacount(@FieldMap HashMap<String, String> map);

    /**
     * Returns no printer data, so the printer list reflects the deletion only after it is fetched
     * again.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spprint&act=delprinter")
    Observable<BaseResult<String>> getDelprinter(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spprint&act=saveprinter")
    Observable<BaseResult<String>> savePrinter(@FieldMap HashMap<String, String> map);

    /**
     * Sits under the sporderbase controller but returns PrintOrderDeatil from baselib.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=shop_printticket")
    Observable<BaseResult<PrintOrderDeatil>> getPrintOrderDetail(@FieldMap HashMap<String, String> map);
    // login, mine and settings
    @FormUrlEncoded
    @POST("appnew.php?c=login&act=login")
    Observable<BaseResult<ShopInfoBean>> login(@FieldMap HashMap<String, String> map);

    /**
     * Returns the same ShopInfoBean as login, so code that handles a login reply can also take a
     * refreshed userinfo.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=member&act=userinfo")
    Observable<BaseResult<ShopInfoBean>> userinfo(@FieldMap HashMap<String, String> map);

    /**
     * loginout has its own LoginOutBean payload, not a bare String like changepwd or changephone.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=member&act=loginout")
    Observable<BaseResult<LoginOutBean>> loginout(@FieldMap HashMap<String, String> map);

    /**
     * changepwd and changephone both answer with a String payload only.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=member&act=changepwd")
    Observable<BaseResult<String>> changepwd(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=member&act=changephone")
    Observable<BaseResult<String>> changephone(@FieldMap HashMap<String, String> map);

    /**
     * A multipart upload: each RequestBody in map becomes a named part next to the file part, and
     * the reply is an UpLoadBean; saveavatar below is a separate plain form post.
     */
    @Multipart
    @POST("appnew.php?c=member&act=uploadimg")
    Observable<BaseResult<UpLoadBean>> uploadimg(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("appnew.php?c=member&act=saveavatar")
    Observable<BaseResult<String>> saveavatar(@FieldMap HashMap<String, String> map);

    /**
     * Used by ZhuxiaoSetPresenter.getZhuxiaocon, which passes this ZhuxiaoconBean straight to the
     * view.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=member&act=zhuxiaocon")
    Observable<BaseResult<ZhuxiaoconBean>> zhuxiaocon(@FieldMap HashMap<String, String> map);

    /**
     * Used by ZhuxiaoSetPresenter.zhuxiao, whose view receives this String payload.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=member&act=zhuxiao")
    Observable<BaseResult<String>> zhuxiao(@FieldMap HashMap<String, String> map);
    /**
     * The group-buy order list under the spgroupbuy controller; GroupBuyOrderPresenter adds page,
     * timerange and i_type fields to the setNetMap ones.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=shop_orderlist")
    Observable<BaseResult<GroupBuyOrderBean>> getOrderList(@FieldMap HashMap<String, String> map);

    /**
     * The search returns the same GroupBuyOrderBean as the list, so one renderer can show both.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=shop_ordersearch")
    Observable<BaseResult<GroupBuyOrderBean>> getSearchOrderList(@FieldMap HashMap<String, String> map);

    /**
     * OrderConsumptPresenter sends orderid here; the reply type OrderDetailBean is shared with the
     * takeout getOrderDetail under sporderbase.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=shop_orderinfo")
    Observable<BaseResult<OrderDetailBean>> getGroupOrderDetail(@FieldMap HashMap<String, String> map);

    /**
     * The refund list also reuses GroupBuyOrderBean instead of a refund-specific type.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=shop_rebacklist")
    Observable<BaseResult<GroupBuyOrderBean>> getRebackList(@FieldMap HashMap<String, String> map);

    /**
     * RefundDetailPresenter posts rebackOrderId and dno here; either may be an empty string when
     * the screen had no such extra.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=shop_rebackdet")
    Observable<BaseResult<RefundDetailBean>> getRebackDetail(@FieldMap HashMap<String, String> map);

    /**
     * The only List<String> payload in this interface; the other spprint actions return a String
     * or a bean.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spprint&act=printwifi")
    Observable<BaseResult<List<String>>> getPrintWifi(@FieldMap HashMap<String, String> map);

    // 外卖订单
    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=shop_orderlist")
    Observable<BaseResult<OrderListBean>> getTakeoutOrderList(@FieldMap HashMap<String, String> map);

    /**
     * The search returns OrderListBean like getTakeoutOrderList, matching the group-buy list and
     * search pair above.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=shop_ordersearch")
    Observable<BaseResult<OrderListBean>> getSearchTOrderList(@FieldMap HashMap<String, String> map);

    /**
     * Uses the same act name, shop_orderinfo, as getGroupOrderDetail; only the c value sporderbase
     * differs, and both return OrderDetailBean.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=shop_orderinfo")
    Observable<BaseResult<OrderDetailBean>> getOrderDetail(@FieldMap HashMap<String, String> map);

    /**
     * sendGoods through calllog are actions answering with a String payload; none returns order
     * data, so the order's new state comes only from reading it again.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=shop_sendgoods")
    Observable<BaseResult<String>> sendGoods(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=shopdoorder")
    Observable<BaseResult<String>> setShopdoorder(@FieldMap HashMap<String, String> map);

    /**
     * passdrawback and refundsure are separate actions, and neither returns refund data.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=passdrawback")
    Observable<BaseResult<String>> setPassDrawback(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=refundsure")
    Observable<BaseResult<String>> refundSure(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=shop_cancelorder")
    Observable<BaseResult<String>> cancelOrder(@FieldMap HashMap<String, String> map);

    /**
     * The takeout refund list returns OrderListBean, the same type as the takeout order list.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=shop_rebacklist")
    Observable<BaseResult<OrderListBean>> getTakeoutRebackList(@FieldMap HashMap<String, String> map);

    /**
     * Returns one OrderListBean.OrderlistBean, the element type of the refund list, so a detail
     * can be shown with the same model as a list row.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=shop_rebackdet")
    Observable<BaseResult<OrderListBean.OrderlistBean>> getTakeoutRebackDetail(@FieldMap HashMap<String, String> map);

    /**
     * OrderConsumptPresenter posts orderid and dno here; getRecordBill under spfinance yields the
     * same OrderDetailInfoBean.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=orderbill")
    Observable<BaseResult<OrderDetailInfoBean>> getOrderDetailInfo(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=shopremark")
    Observable<BaseResult<String>> saveRemark(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=sporderbase&act=calllog")
    Observable<BaseResult<String>> calllog(@FieldMap HashMap<String, String> map);
    // finance and coupon codes
    @FormUrlEncoded
    @POST("appnew.php?c=spfinance&act=finance")
    Observable<BaseResult<FinanceInfoBean>> getFinance(@FieldMap HashMap<String, String> map);

    /**
     * Transaction records have their own TransactionRecordBean, while the later finance lists
     * share FinanceListBean.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spfinance&act=record")
    Observable<BaseResult<TransactionRecordBean>> getTransactionRecord(@FieldMap HashMap<String, String> map);

    /**
     * Yields the same OrderDetailInfoBean as sporderbase's orderbill, but is served by the finance
     * controller.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spfinance&act=recordbill")
    Observable<BaseResult<OrderDetailInfoBean>> getRecordBill(@FieldMap HashMap<String, String> map);

    /**
     * Returns TixianaccountBean; its companions savetxaccount and deltxaccount return only a
     * String payload.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spfinance&act=tixianaccount")
    Observable<BaseResult<TixianaccountBean>> getTixianaccount(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spfinance&act=savetxaccount")
    Observable<BaseResult<String>> saveTxaccount(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spfinance&act=deltxaccount")
    Observable<BaseResult<String>> delTxaccount(@FieldMap HashMap<String, String> map);

    /**
     * tixian replies with a String payload; the list comes from getTixianList.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spfinance&act=tixian")
    Observable<BaseResult<String>> tixian(@FieldMap HashMap<String, String> map);

    /**
     * getTixianList, getBalanceLog, getBillList, getBillDetail and getCodeRecord all decode into
     * FinanceListBean, so one list model can serve them.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spfinance&act=tixianlist")
    Observable<BaseResult<FinanceListBean>> getTixianList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spfinance&act=balancelog")
    Observable<BaseResult<FinanceListBean>> getBalanceLog(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spfinance&act=billlist")
    Observable<BaseResult<FinanceListBean>> getBillList(@FieldMap HashMap<String, String> map);

    /**
     * billdetail also reuses FinanceListBean rather than a dedicated detail bean.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spfinance&act=billdetail")
    Observable<BaseResult<FinanceListBean>> getBillDetail(@FieldMap HashMap<String, String> map);

    /**
     * codeSearch and codeVerify belong to the spgroupbuy controller; the search returns
     * CodeSearchBean, while codeVerify returns only a String.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=code_search")
    Observable<BaseResult<CodeSearchBean>> codeSearch(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=code_verify")
    Observable<BaseResult<String>> codeVerify(@FieldMap HashMap<String, String> map);

    /**
     * Code records come back as FinanceListBean, the same type as the spfinance lists.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=code_record")
    Observable<BaseResult<FinanceListBean>> getCodeRecord(@FieldMap HashMap<String, String> map);

    /**
     * Returns ShopListBean, the only call in this interface that does.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=groupon_fdlist")
    Observable<BaseResult<ShopListBean>> getGrouponfdlist(@FieldMap HashMap<String, String> map);

    /**
     * CouponDescBean payload from spgroupbuy's coupon_desc action.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=coupon_desc")
    Observable<BaseResult<CouponDescBean>> getCouponDesc(@FieldMap HashMap<String, String> map);
    // Home screen and store management.
    @FormUrlEncoded
    @POST("appnew.php?c=shopcenter&act=shop_home")
    Observable<BaseResult<ShopHomeBean>> getShopHome(@FieldMap HashMap<String, String> map);

    /**
     * shop_index returns ShopIndexBean, which is distinct from shop_home's ShopHomeBean.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=shopcenter&act=shop_index")
    Observable<BaseResult<ShopIndexBean>> getShopIndex(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=shopcenter&act=shop_infosave")
    Observable<BaseResult<String>> saveShopInfo(@FieldMap HashMap<String, String> map);

    /**
     * Returns a ShopFdListBean; getShopFd returns a single one of its DatalistBean entries.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=shopcenter&act=shop_fdlist")
    Observable<BaseResult<ShopFdListBean>> getShopFdList(@FieldMap HashMap<String, String> map);

    /**
     * Returns one DatalistBean, the element type of getShopFdList, so a list row and a single
     * fetch share one model.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=shopcenter&act=shop_fdinfo")
    Observable<BaseResult<ShopFdListBean.DatalistBean>> getShopFd(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=shopcenter&act=shop_fdsave")
    Observable<BaseResult<String>> saveShopFd(@FieldMap HashMap<String, String> map);

    /**
     * getShopImg and setShopImg both return ShopImgShowBean, so the set reply has the same shape
     * as the list and the same code can render it.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=shopcenter&act=shop_imglist")
    Observable<BaseResult<ShopImgShowBean>> getShopImg(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=shopcenter&act=shop_imgset")
    Observable<BaseResult<ShopImgShowBean>> setShopImg(@FieldMap HashMap<String, String> map);

    /**
     * The payload is a JSON array of EvaluateBean rather than a wrapper bean.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=shopcenter&act=shop_evaluate")
    Observable<BaseResult<List<EvaluateBean>>> getShopEvaluate(@FieldMap HashMap<String, String> map);

    /** c is "shopcenter" for the takeaway shop front, "spvisit" for the scenic one. */
    @FormUrlEncoded
    @POST("appnew.php?act=shop_makeshop")
    Observable<BaseResult<ShopmakeshopBean>> getShopmakeshop(@Query("c") String c, @FieldMap HashMap<String, String> map);

    /**
     * Takes the same c values as getShopmakeshop; for example, with c = "shopcenter" Retrofit
     * appends it, so the request goes to appnew.php?act=shop_setmakeshop&c=shopcenter.
     */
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

    /**
     * The reply uses getShopBusSet's ShopBusSetBean type, and the c argument selects the
     * controller in the same way.
     */
    @FormUrlEncoded
    @POST("appnew.php?act=busset_toggle")
    Observable<BaseResult<ShopBusSetBean>> toggleShopBusSet(@Query("c") String c, @FieldMap HashMap<String, String> map);

    /**
     * Takes the same c argument, but the reply is only a String.
     */
    @FormUrlEncoded
    @POST("appnew.php?act=busset_opentime")
    Observable<BaseResult<String>> setOpenTime(@Query("c") String c, @FieldMap HashMap<String, String> map);

    /**
     * c is fixed to spmarket here, unlike the busset calls above, which take c as an argument.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=busset_attr")
    Observable<BaseResult<String>> getMarketShopSetAttr(@FieldMap HashMap<String, String> map);

    /**
     * A goods-controller call whose payload is a JSON array of SignBean.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=goods&act=sign_list")
    Observable<BaseResult<List<SignBean>>> getSignList(@FieldMap HashMap<String, String> map);

    // 商品管理: type 1 takeout, 2 catering, 5 store goods
    @FormUrlEncoded
    @POST("appnew.php?c=spgoods&act=shop_goodstypelist")
    Observable<BaseResult<Com_ShopGoodstypelistBean>> getShopGoodstypelist(@FieldMap HashMap<String, String> map);

    /**
     * shop_savetype and the other save or update actions in this group return only a String
     * payload.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spgoods&act=shop_savetype")
    Observable<BaseResult<String>> getShopSavetype(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spgoods&act=shop_goodsbytype")
    Observable<BaseResult<Com_ShopGoodsbytypeBean>> getShopGoodsbytype(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spgoods&act=shop_updategoods")
    Observable<BaseResult<String>> getShopUpdategoods(@FieldMap HashMap<String, String> map);

    /**
     * The search reply has its own Com_ShopSearchresembleBean type.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spgoods&act=shop_searchresemble")
    Observable<BaseResult<Com_ShopSearchresembleBean>> getShopSearchresemble(@FieldMap HashMap<String, String> map);

    /**
     * Goods info under spgoods returns Com_ShopGoodsinfoBean; the spmarket version below uses
     * Com_MarketShopGoodsinfoBean instead.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spgoods&act=shop_goodsinfo")
    Observable<BaseResult<Com_ShopGoodsinfoBean>> getShopGoodsinfo(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spgoods&act=shop_savegoods")
    Observable<BaseResult<String>> getShopSavegoods(@FieldMap HashMap<String, String> map);

    /**
     * Multipart like uploadimg, but the payload is a bare String rather than an UpLoadBean.
     */
    @Multipart
    @POST("appnew.php?c=spgoods&act=uploadimg")
    Observable<BaseResult<String>> uploadGoodsImg(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);

    /**
     * Market goods info under spmarket, separate from spgoods' shop_goodsinfo.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=shop_goodsinfo")
    Observable<BaseResult<Com_MarketShopGoodsinfoBean>> getMarketShopGoodsinfo(@FieldMap HashMap<String, String> map);

    /**
     * Returns Com_ShopgoodsgginfoBean, while getMarketShopSavegoodsset below answers only with a
     * String.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=shop_goodsgginfo")
    Observable<BaseResult<Com_ShopgoodsgginfoBean>> getMarketShopGoodsgginfo(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spmarket&act=shop_savegoodsset")
    Observable<BaseResult<String>> getMarketShopSavegoodsset(@FieldMap HashMap<String, String> map);
}

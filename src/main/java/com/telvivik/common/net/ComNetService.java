package com.telvivik.common.net;

import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.bean.VersionBean;
import com.telvivik.common.bean.LogoBean;
// finance and coupon codes
import com.telvivik.common.bean.CodeSearchBean;
import com.telvivik.common.bean.CouponDescBean;
import com.telvivik.common.bean.FinanceInfoBean;
import com.telvivik.common.bean.FinanceListBean;
import com.telvivik.common.bean.OrderDetailInfoBean;
import com.telvivik.common.bean.ShopListBean;
import com.telvivik.common.bean.TixianaccountBean;
import com.telvivik.common.bean.TransactionRecordBean;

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

    // finance and coupon codes
    @FormUrlEncoded
    @POST("appnew.php?c=spfinance&act=finance")
    Observable<BaseResult<FinanceInfoBean>> getFinance(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spfinance&act=record")
    Observable<BaseResult<TransactionRecordBean>> getTransactionRecord(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spfinance&act=recordbill")
    Observable<BaseResult<OrderDetailInfoBean>> getRecordBill(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spfinance&act=tixianaccount")
    Observable<BaseResult<TixianaccountBean>> getTixianaccount(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spfinance&act=savetxaccount")
    Observable<BaseResult<String>> saveTxaccount(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spfinance&act=deltxaccount")
    Observable<BaseResult<String>> delTxaccount(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spfinance&act=tixian")
    Observable<BaseResult<String>> tixian(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spfinance&act=tixianlist")
    Observable<BaseResult<FinanceListBean>> getTixianList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spfinance&act=balancelog")
    Observable<BaseResult<FinanceListBean>> getBalanceLog(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spfinance&act=billlist")
    Observable<BaseResult<FinanceListBean>> getBillList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spfinance&act=billdetail")
    Observable<BaseResult<FinanceListBean>> getBillDetail(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=code_search")
    Observable<BaseResult<CodeSearchBean>> codeSearch(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=code_verify")
    Observable<BaseResult<String>> codeVerify(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=code_record")
    Observable<BaseResult<FinanceListBean>> getCodeRecord(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=groupon_fdlist")
    Observable<BaseResult<ShopListBean>> getGrouponfdlist(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=coupon_desc")
    Observable<BaseResult<CouponDescBean>> getCouponDesc(@FieldMap HashMap<String, String> map);
}

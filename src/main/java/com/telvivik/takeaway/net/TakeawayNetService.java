package com.telvivik.takeaway.net;

import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.takeaway.bean.DeliverySetBean;
import com.telvivik.takeaway.bean.TakeawayShopSetBean;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The takeaway settings screens' server calls.
 */
public interface TakeawayNetService {

    @FormUrlEncoded
    @POST("appnew.php?c=spwaimai&act=shop_setinfo")
    Observable<BaseResult<TakeawayShopSetBean>> shopSetInfo(@FieldMap HashMap<String, String> map);

    /**
     * Saves the settings given; an empty field leaves its setting as it is.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spwaimai&act=busset_save")
    Observable<BaseResult<String>> bussetSave(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("appnew.php?c=spwaimai&act=deliveryset")
    Observable<BaseResult<DeliverySetBean>> deliverySet(@FieldMap HashMap<String, String> map);
}

/*
 * A Retrofit interface for the group-buy server calls. Each method POSTs its map as form fields to
 * appnew.php with c=spgroupbuy and an act naming the operation. It returns an RxJava Observable of
 * BaseResult whose type argument is the payload's type.
 */
package com.telvivik.goodshop.net;

import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.goodshop.bean.Good_ShopFdlistBean;
import com.telvivik.goodshop.bean.Good_ShopGoodsonecatlistBean;
import com.telvivik.goodshop.bean.Good_ShopGoodstwocatlistBean;
import com.telvivik.goodshop.bean.GroupDealBean;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The group-buy deal screens' server calls.
 */
public interface GoodshopNetService {

    /**
     * Fetches the shop's deals as a list.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=shop_grouplist")
    Observable<BaseResult<List<GroupDealBean>>> groupList(@FieldMap HashMap<String, String> map);

    /**
     * Fetches one deal; GroupDealBean fills the edit form.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=shop_groupinfo")
    Observable<BaseResult<GroupDealBean>> groupInfo(@FieldMap HashMap<String, String> map);

    /**
     * Creates or saves a deal; the payload is a message string.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=shop_groupsave")
    Observable<BaseResult<String>> groupSave(@FieldMap HashMap<String, String> map);

    /**
     * The payload is a message string.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=shop_groupshelf")
    Observable<BaseResult<String>> groupShelf(@FieldMap HashMap<String, String> map);

    /**
     * Fetches the shop's stores for a deal, each with a selection mark.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=shop_fdlist")
    Observable<BaseResult<List<Good_ShopFdlistBean>>> shopFdlist(@FieldMap HashMap<String, String> map);

    /**
     * Fetches the first-level categories.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=shop_goodsonecatlist")
    Observable<BaseResult<Good_ShopGoodsonecatlistBean>> goodsOnecatlist(@FieldMap HashMap<String, String> map);

    /**
     * Fetches the children of one category.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=spgroupbuy&act=shop_goodstwocatlist")
    Observable<BaseResult<Good_ShopGoodstwocatlistBean>> goodsTwocatlist(@FieldMap HashMap<String, String> map);
}

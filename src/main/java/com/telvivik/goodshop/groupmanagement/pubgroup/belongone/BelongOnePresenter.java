/*
 * Fetches the two levels of deal categories for the category chooser. Each call runs its request
 * on the io scheduler, observes it on the main thread and hands the typed payload from getMsg() to
 * the matching view callback. The second call needs an id from the first level.
 */
package com.telvivik.goodshop.groupmanagement.pubgroup.belongone;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.goodshop.bean.Good_ShopGoodsonecatlistBean;
import com.telvivik.goodshop.bean.Good_ShopGoodstwocatlistBean;
import com.telvivik.goodshop.net.GoodshopNetService;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the deal categories: the first level, then one category's children.
 */
public class BelongOnePresenter extends BasePresenter {
    private BelongOneContract.View view;
    private GoodshopNetService service;

    @Inject
    public BelongOnePresenter(IView view, GoodshopNetService service) {
        this.view = (BelongOneContract.View) view;
        this.service = service;
    }

    /**
     * Takes no parameters, so only what AppUtils.setNetMap adds to a null map is sent.
     */
    public void getShopGoodsonecatlist() {
        service.goodsOnecatlist(AppUtils.setNetMap(null, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<Good_ShopGoodsonecatlistBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<Good_ShopGoodsonecatlistBean> result) {
                        // The payload is read from getMsg(), as in the other presenters.
                        view.getShopGoodsonecatlist(result.getMsg());
                    }
                });
    }

    /**
     * The first-level category's id is sent as given.
     */
    public void getShopGoodstwocatlist(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        service.goodsTwocatlist(AppUtils.setNetMap(map, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<Good_ShopGoodstwocatlistBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<Good_ShopGoodstwocatlistBean> result) {
                        // Delivers the children of the given category to the view.
                        view.getShopGoodstwocatlist(result.getMsg());
                    }
                });
    }
}

/*
 * Presenter for the shop pictures. getShopImg and setShopImg differ only in the ComNetService call
 * and its map. Both go through show, which subscribes on the io scheduler and hands the returned
 * bean to the view on the main thread.
 */
package com.telvivik.common.StoreOperat.shopimgshow;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.StoreOperat.bean.ShopImgShowBean;
import com.telvivik.common.net.ComNetService;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the shop's pictures and changes its albums; both answer with all the pictures.
 */
public class ShopImgShowPresenter extends BasePresenter {
    private ShopImgShowContract.View view;
    private ComNetService service;

    @Inject
    public ShopImgShowPresenter(IView view, ComNetService service) {
        this.view = (ShopImgShowContract.View) view;
        this.service = service;
    }

    public void getShopImg() {
        // A null map is given to setNetMap because loading sends nothing of its own.
        show(service.getShopImg(AppUtils.setNetMap(null, true)));
    }

    /**
     * op: "add" a new album, or "del", "up", "down" the album id.
     */
    public void setShopImg(String op, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("op", op);
        // The id is put even for add, where the screen passes an empty string.
        map.put("id", id);
        show(service.setShopImg(AppUtils.setNetMap(map, true)));
    }

    private void show(Observable<BaseResult<ShopImgShowBean>> call) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<ShopImgShowBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<ShopImgShowBean> result) {
                        // A null bean is dropped, so the screen keeps its last adapters and bean.
                        if (result.getMsg() != null) {
                            view.getShopImg(result.getMsg());
                        }
                    }
                });
    }
}

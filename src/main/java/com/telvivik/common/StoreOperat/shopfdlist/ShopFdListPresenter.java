/*
 * Presenter for the store list. getShopFdList sends the page number, runs the request on the io
 * scheduler, and passes a non-null page to the view on the main thread.
 */
package com.telvivik.common.StoreOperat.shopfdlist;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.StoreOperat.bean.ShopFdListBean;
import com.telvivik.common.net.ComNetService;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the shop's stores page by page.
 */
public class ShopFdListPresenter extends BasePresenter {
    private ShopFdListContract.View view;
    private ComNetService service;

    @Inject
    public ShopFdListPresenter(IView view, ComNetService service) {
        this.view = (ShopFdListContract.View) view;
        this.service = service;
    }

    /**
     * The page is sent as the string given. The caller decides which number comes first and how
     * pages are combined.
     */
    public void getShopFdList(String page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page);
        service.getShopFdList(AppUtils.setNetMap(map, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<ShopFdListBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<ShopFdListBean> result) {
                        // A null page is dropped, so the caller's list keeps the rows it has.
                        if (result.getMsg() != null) {
                            view.getShopFdList(result.getMsg());
                        }
                    }
                });
    }
}

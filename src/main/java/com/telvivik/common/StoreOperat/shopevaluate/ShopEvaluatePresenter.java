/*
 * Presenter for the evaluations screen. It makes one request with no parameters of its own on the
 * io scheduler and passes a non-null list to the view on the main thread.
 */
package com.telvivik.common.StoreOperat.shopevaluate;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.bean.EvaluateBean;
import com.telvivik.common.net.ComNetService;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the shop's reviews, newest first.
 */
public class ShopEvaluatePresenter extends BasePresenter {
    private ShopEvaluateContract.View view;
    private ComNetService service;

    @Inject
    public ShopEvaluatePresenter(IView view, ComNetService service) {
        this.view = (ShopEvaluateContract.View) view;
        this.service = service;
    }

    public void getShopEvaluate() {
        // setNetMap gets a null map because the request sends nothing of its own.
        service.getShopEvaluate(AppUtils.setNetMap(null, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<List<EvaluateBean>>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<List<EvaluateBean>> result) {
                        // A null list is dropped, so the view never builds an adapter from null.
                        // An empty list still reaches it and shows no rows.
                        if (result.getMsg() != null) {
                            view.getShopEvaluate(result.getMsg());
                        }
                    }
                });
    }
}

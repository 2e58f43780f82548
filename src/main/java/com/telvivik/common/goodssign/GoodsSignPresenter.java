/*
 * Requests the signs for one goods type and returns the list to the view on the main thread.
 */
package com.telvivik.common.goodssign;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.bean.SignBean;
import com.telvivik.common.net.ComNetService;

import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the signs offered for one kind of goods.
 */
public class GoodsSignPresenter extends BasePresenter {
    private GoodsSignContract.View view;
    private ComNetService service;

    @Inject
    public GoodsSignPresenter(IView view, ComNetService service) {
        this.view = (GoodsSignContract.View) view;
        this.service = service;
    }

    public void getSignList(String type) {
        // Here the map is built first and given to AppUtils.setNetMap, whereas the other
        // presenters pass null and add their values afterwards.
        HashMap<String, String> map = new HashMap<>();
        // A null type is sent as an empty string rather than as a null value.
        map.put("type", type == null ? "" : type);
        service.getSignList(AppUtils.setNetMap(map, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<List<SignBean>>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<List<SignBean>> result) {
                        // A null list is dropped, so the view is not called; an empty list still
                        // reaches it.
                        if (result.getMsg() != null) {
                            view.getSignListResult(result.getMsg());
                        }
                    }
                });
    }
}

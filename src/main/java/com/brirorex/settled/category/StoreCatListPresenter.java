/*
 * Issues the two category requests for the category picker. Each request sends the station adcode
 * and shop type, runs on an IO thread, and hands the ShopCatListBean to its own View method on the
 * main thread.
 */
package com.brirorex.settled.category;

import com.brirorex.settled.bean.ShopCatListBean;
import com.brirorex.settled.net.SettledNetService;
import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads a shop type's first-level categories and one category's children.
 */
public class StoreCatListPresenter extends BasePresenter {
    private StoreCatListContract.View view;
    private SettledNetService service;

    @Inject
    public StoreCatListPresenter(IView view, SettledNetService service) {
        // The cast throws ClassCastException unless the provided view implements
        // StoreCatListContract.View.
        this.view = (StoreCatListContract.View) view;
        this.service = service;
    }

    /**
     * Posts adcode and type; the answer's shopcatlist is meant for the left list.
     */
    public void getList(String adcode, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("adcode", adcode);
        map.put("type", type);
        service.shopcatlist(AppUtils.setNetMap(map, false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<ShopCatListBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ShopCatListBean> result) {
                        view.getList(result.getMsg());
                    }
                });
    }

    /**
     * shoptype goes under the key "type", as in getList, and id names the parent category whose
     * children are wanted.
     */
    public void getChildList(String adcode, String shoptype, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("adcode", adcode);
        map.put("type", shoptype);
        map.put("id", id);
        // Each call subscribes on its own, so two quick calls can answer in either order, and the
        // view receives both answers.
        service.shopcatchildlist(AppUtils.setNetMap(map, false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<ShopCatListBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ShopCatListBean> result) {
                        // Uses a different View method from getList, so the view can tell the two
                        // answers apart even though both carry a ShopCatListBean.
                        view.getChildList(result.getMsg());
                    }
                });
    }
}

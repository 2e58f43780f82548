/*
 * Presenter for business settings. The load and each toggle differ only in the ComNetService call.
 * Both go through show, which subscribes on the io scheduler and hands the returned bean to the
 * view on the main thread. Because a toggle replies with the whole bean, the screen redraws from
 * the server's values rather than flipping its text locally.
 */
package com.telvivik.common.StoreOperat.shopbusset;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.bean.ShopBusSetBean;
import com.telvivik.common.net.ComNetService;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the business settings of a "spmarket" or "spgroupon" shop and flips its switches; both
 * answer with all the settings.
 */
public class ShopBusSetPresenter extends BasePresenter {
    private ShopBusSetContract.View view;
    private ComNetService service;

    @Inject
    public ShopBusSetPresenter(IView view, ComNetService service) {
        this.view = (ShopBusSetContract.View) view;
        this.service = service;
    }

    public void getShopBusSet(String type) {
        // The load sends no parameters of its own, so the map given to setNetMap is null.
        show(service.getShopBusSet(type, AppUtils.setNetMap(null, true)));
    }

    /**
     * name: is_open, isbooking, service, autosend or shopdoprint.
     */
    public void toggle(String type, String name) {
        HashMap<String, String> map = new HashMap<>();
        map.put("name", name);
        show(service.toggleShopBusSet(type, AppUtils.setNetMap(map, true)));
    }

    private void show(Observable<BaseResult<ShopBusSetBean>> call) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<ShopBusSetBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<ShopBusSetBean> result) {
                        // A null payload leaves the screen unchanged, including the bean it has
                        // stored.
                        if (result.getMsg() != null) {
                            view.getShopBusSet(result.getMsg());
                        }
                    }
                });
    }
}

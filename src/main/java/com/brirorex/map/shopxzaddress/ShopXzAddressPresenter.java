/*
 * Posts the adcode to the area-list endpoint on an IO thread. The resulting area tree is then
 * handed to the view on the main thread.
 */
package com.brirorex.map.shopxzaddress;

import com.brirorex.map.bean.ApplyArealistBean;
import com.brirorex.map.net.MapNetService;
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
 * Loads the area tree the address picker offers.
 */
public class ShopXzAddressPresenter extends BasePresenter {
    private ShopXzAddressContract.View view;
    private MapNetService service;

    @Inject
    public ShopXzAddressPresenter(IView view, MapNetService service) {
        // The injected IView is cast here, so the view that PrensterModule provides must implement
        // ShopXzAddressContract.View, or construction throws ClassCastException.
        this.view = (ShopXzAddressContract.View) view;
        this.service = service;
    }

    /**
     * adcode is the only field set here; a null adcode is put into the map as it is.
     */
    public void getApplyArealist(String adcode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("adcode", adcode);
        // subscribeOn moves the request off the main thread, and observeOn brings onSuccess back
        // to it, so the view can touch its widgets.
        service.getApplyArealist(AppUtils.setNetMap(map, false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<ApplyArealistBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<ApplyArealistBean> result) {
                        // getMsg holds the decoded ApplyArealistBean, and it is passed on
                        // unchanged.
                        view.getApplyArealist(result.getMsg());
                    }
                });
    }
}

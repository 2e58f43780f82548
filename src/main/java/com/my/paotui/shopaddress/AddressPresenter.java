/*
 * Loads one page of the shop's addresses on the io scheduler, with a loading indicator, and hands
 * the list to the AddressContract.View on the main thread. On an exception, DefaultObserver
 * handles it first and the view then gets the reason.
 */
package com.my.paotui.shopaddress;

import com.my.paotui.bean.ShopAddressBean;
import com.my.paotui.net.PaoTuiNetService;
import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddressPresenter extends BasePresenter implements AddressContract.Model {
    private final AddressContract.View view;
    private final PaoTuiNetService service;

    @Inject
    public AddressPresenter(IView view, PaoTuiNetService service) {
        // The injected IView must implement AddressContract.View, or the cast throws
        // ClassCastException.
        this.view = (AddressContract.View) view;
        this.service = service;
    }

    /**
     * The shop's own (type 1) addresses, the main one first.
     */
    public void getAddressList(String page) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        // The page is sent exactly as the caller gives it, so the caller keeps count of which page
        // comes next.
        map.put("page", page);
        map.put("type", "1");
        service.addresslist(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<List<ShopAddressBean>>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<List<ShopAddressBean>> result) {
                        // Only a null msg is dropped. An empty list still reaches the view.
                        if (result.getMsg() != null) {
                            view.getAddressList(result.getMsg());
                        }
                    }

                    @Override
                    public void onException(ExceptionReason reason) {
                        // The base handling runs first, then the view is told the reason.
                        super.onException(reason);
                        view.onExceptionReason(reason);
                    }
                });
    }
}

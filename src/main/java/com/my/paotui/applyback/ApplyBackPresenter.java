/*
 * Sends the refund request. It builds the common form map with AppUtils.setNetMap, adds orderid
 * and reason, and posts the map through the errand net service on an IO thread. The result is
 * handled on the main thread.
 */
package com.my.paotui.applyback;

import com.my.paotui.net.PaoTuiNetService;
import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ApplyBackPresenter extends BasePresenter implements ApplyBackContract.Model {
    private final ApplyBackContract.View view;
    private final PaoTuiNetService service;

    @Inject
    public ApplyBackPresenter(IView view, PaoTuiNetService service) {
        // A view that does not implement ApplyBackContract.View fails here with
        // ClassCastException.
        this.view = (ApplyBackContract.View) view;
        this.service = service;
    }

    public void applyBack(String orderid, String reason) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("orderid", orderid);
        map.put("reason", reason);
        service.applyreback(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        // Only the server message is passed back; the view closes the screen on
                        // it.
                        view.applyBack(result.getMsg());
                    }
                });
    }
}

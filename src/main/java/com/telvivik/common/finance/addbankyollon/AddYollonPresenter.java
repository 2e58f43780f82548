/*
 * Builds the save or delete request for one withdrawal account and runs both through one shared
 * post step. post subscribes on the io scheduler, returns to the main thread, and hands the
 * reply's message to the view's saved. Because both requests share this path, the view cannot tell
 * a save from a delete.
 */
package com.telvivik.common.finance.addbankyollon;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.net.ComNetService;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Saves (adds or changes) and deletes a withdrawal account; type is bankpay or mobilealipay.
 */
public class AddYollonPresenter extends BasePresenter {
    private AddYollonContract.View view;
    private ComNetService service;

    @Inject
    public AddYollonPresenter(IView view, ComNetService service) {
        this.view = (AddYollonContract.View) view;
        this.service = service;
    }

    public void save(String type, String name, String account, String bankname) {
        // All four values go in as given; for Alipay, bankname is whatever the hidden field held.
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("type", type);
        map.put("name", name);
        map.put("account", account);
        map.put("bankname", bankname);
        post(service.saveTxaccount(map));
    }

    public void delete(String type) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("type", type);
        post(service.delTxaccount(map));
    }

    /**
     * The reply's getMsg() goes to saved as it is, null included, and the screen shows it as a
     * toast.
     */
    private void post(Observable<BaseResult<String>> call) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        view.saved(result.getMsg());
                    }
                });
    }
}

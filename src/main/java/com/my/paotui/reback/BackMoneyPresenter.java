/*
 * Fetches one order's refund record by id on the io scheduler, with a loading indicator, and hands
 * it to the BackMoneyContract.View on the main thread. On an exception, DefaultObserver handles it
 * first and the view then gets the reason.
 */
package com.my.paotui.reback;

import com.my.paotui.bean.BackMoneyBean;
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

public class BackMoneyPresenter extends BasePresenter implements BackMoneyContract.Model {
    private final BackMoneyContract.View view;
    private final PaoTuiNetService service;

    @Inject
    public BackMoneyPresenter(IView view, PaoTuiNetService service) {
        // The injected IView must implement BackMoneyContract.View, or the cast throws
        // ClassCastException.
        this.view = (BackMoneyContract.View) view;
        this.service = service;
    }

    /**
     * The refund of the order with this id.
     */
    public void getBack(String id) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("id", id);
        service.rebackdet(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<BackMoneyBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<BackMoneyBean> result) {
                        // A null msg is dropped, and getBackList is not called.
                        if (result.getMsg() != null) {
                            view.getBackList(result.getMsg());
                        }
                    }

                    @Override
                    public void onException(ExceptionReason reason) {
                        // The base handling runs before the view's callback, so its default
                        // reaction still happens.
                        super.onException(reason);
                        view.onExceptionReason(reason);
                    }
                });
    }
}

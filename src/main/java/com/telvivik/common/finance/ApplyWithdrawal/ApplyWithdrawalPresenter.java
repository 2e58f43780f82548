/*
 * Extends the account presenter so one screen can load the balance and accounts and also ask for a
 * withdrawal. The request runs on the io scheduler and answers on the main thread. Only a
 * successful answer reaches the view, and it carries the server's message.
 */
package com.telvivik.common.finance.ApplyWithdrawal;

import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.finance.yollon.YollonPresenter;
import com.telvivik.common.net.ComNetService;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the balance and accounts, and asks for a withdrawal to one account.
 */
public class ApplyWithdrawalPresenter extends YollonPresenter {
    private ApplyWithdrawalContract.View view;
    private ComNetService service;

    @Inject
    public ApplyWithdrawalPresenter(IView view, ComNetService service) {
        super(view, service);
        // The cast requires the injected view to implement ApplyWithdrawalContract.View; the field
        // keeps that narrower type so the tixian callback can be reached.
        this.view = (ApplyWithdrawalContract.View) view;
        this.service = service;
    }

    /**
     * type is the account's code (bankpay or mobilealipay).
     */
    public void tixian(String cost, String type) {
        // The base request map from AppUtils gets the amount string and the account code added,
        // both unchanged.
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("cost", cost);
        map.put("type", type);
        service.tixian(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        // The message field holds the reply text that is shown to the user before
                        // the screen closes.
                        view.tixian(result.getMsg());
                    }
                });
    }
}

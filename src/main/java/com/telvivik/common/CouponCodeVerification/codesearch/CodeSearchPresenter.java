/*
 * Sends the coupon-code lookup and verification requests. Both build their form from codeMap, so
 * they carry the same shared fields plus "code". Each runs on the io scheduler and reports on the
 * main thread. search hands the view a bean only when one came back. verify passes the server's
 * message string to verified.
 */
package com.telvivik.common.CouponCodeVerification.codesearch;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.bean.CodeSearchBean;
import com.telvivik.common.net.ComNetService;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Looks a coupon code up and verifies it.
 */
public class CodeSearchPresenter extends BasePresenter {
    private CodeSearchContract.View view;
    private ComNetService service;

    @Inject
    public CodeSearchPresenter(IView view, ComNetService service) {
        this.view = (CodeSearchContract.View) view;
        this.service = service;
    }

    public void search(String code) {
        service.codeSearch(codeMap(code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<CodeSearchBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<CodeSearchBean> result) {
                        // A null msg is skipped, so the screen keeps whatever it was last showing.
                        if (result.getMsg() != null) {
                            view.getCode(result.getMsg());
                        }
                    }
                });
    }

    public void verify(String code) {
        service.codeVerify(codeMap(code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        // The message is passed on as it is, even if it is null.
                        view.verified(result.getMsg());
                    }
                });
    }

    /**
     * setNetMap builds the shared fields from nothing, and "code" is then put into the map it
     * returns.
     */
    private HashMap<String, String> codeMap(String code) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("code", code);
        return map;
    }
}

/*
 * Runs two independent requests, the launch background and the version check, each on the io
 * scheduler with the reply delivered on the main thread. They share no state, so they can be
 * called in any order and may answer in any order.
 */
package com.telvivik.common.logo;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.bean.VersionBean;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.bean.LogoBean;
import com.telvivik.common.net.ComNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the launch screen's background and the version information.
 */
public class LogoPresenter extends BasePresenter {
    private LogoContract.View view;
    private ComNetService service;

    @Inject
    public LogoPresenter(IView view, ComNetService service) {
        this.view = (LogoContract.View) view;
        this.service = service;
    }

    public void login_index() {
        service.login_index(AppUtils.setNetMap(null, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<LogoBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<LogoBean> result) {
                        // A null reply leaves the view uncalled, so the launch screen may never
                        // hear back from this request.
                        if (result.getMsg() != null) {
                            view.login_index(result.getMsg());
                        }
                    }
                });
    }

    public void version() {
        service.version(AppUtils.setNetMap(null, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<VersionBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<VersionBean> result) {
                        if (result.getMsg() != null) {
                            // The same rule as login_index applies: only a non-null VersionBean
                            // reaches the view.
                            view.version(result.getMsg());
                        }
                    }
                });
    }
}

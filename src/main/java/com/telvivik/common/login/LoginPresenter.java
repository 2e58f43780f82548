/*
 * Sends the sign-in request with the account, the password and the stored push client id, and
 * passes the reply to the view on the main thread.
 */
package com.telvivik.common.login;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.bean.SpBean;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.bean.ShopInfoBean;
import com.telvivik.common.net.ComNetService;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Signs in with account and password; the push token goes along so the shop's pushes reach this
 * install.
 */
public class LoginPresenter extends BasePresenter {
    private LoginContract.View view;
    private ComNetService service;

    @Inject
    public LoginPresenter(IView view, ComNetService service) {
        this.view = (LoginContract.View) view;
        this.service = service;
    }

    public void login(String username, String password) {
        // Passes false to setNetMap, where every other presenter here passes true.
        HashMap<String, String> map = AppUtils.setNetMap(null, false);
        map.put("username", username);
        map.put("password", password);
        // The client id comes from SPUtils under SpBean.CLIENTID, so it has to be stored before
        // login for the server to receive it.
        map.put("clientid", SPUtils.getInstance().getString(SpBean.CLIENTID));
        service.login(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<ShopInfoBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ShopInfoBean> result) {
                        // getMsg() goes straight to the view with no null check, and
                        // LoginActivity.login reads the member info from it.
                        view.login(result.getMsg());
                    }
                });
    }
}

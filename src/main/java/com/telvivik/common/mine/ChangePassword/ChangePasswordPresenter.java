/*
 * Sends a password change request built from the common request map plus the three typed fields.
 * Only on success does it pass the server's message to the view's changepwd, and errors are left
 * to DefaultObserver.
 */
package com.telvivik.common.mine.ChangePassword;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.net.ComNetService;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Holds the view cast to ChangePasswordContract.View at construction, so the injected IView must
 * implement that contract.
 */
public class ChangePasswordPresenter extends BasePresenter {
    private ChangePasswordContract.View view;
    private ComNetService service;

    @Inject
    public ChangePasswordPresenter(IView view, ComNetService service) {
        this.view = (ChangePasswordContract.View) view;
        this.service = service;
    }

    public void changepwd(String oldpwd, String newpwd, String newpwd2) {
        // Starts from the shared base map that AppUtils.setNetMap builds, then adds "oldpwd",
        // "newpwd" and "newpwd2" as given.
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("oldpwd", oldpwd);
        map.put("newpwd", newpwd);
        map.put("newpwd2", newpwd2);
        // The request runs on the io scheduler, and the answer is delivered on the Android main
        // thread, so the view callback can touch widgets.
        service.changepwd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        // For this call the payload typed as String is the message passed on. The
                        // view stores the password and closes only here.
                        view.changepwd(result.getMsg());
                    }
                });
    }
}

/*
 * Sends a phone change request made of the common request map plus "phone", and on success passes
 * the server's message to the view's changephone. The view is cast to ModifyPhoneContract.View at
 * construction.
 */
package com.telvivik.common.mine.modifyphone;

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

public class ModifyPhonePresenter extends BasePresenter {
    private ModifyPhoneContract.View view;
    private ComNetService service;

    @Inject
    public ModifyPhonePresenter(IView view, ComNetService service) {
        this.view = (ModifyPhoneContract.View) view;
        this.service = service;
    }

    public void changephone(String phone) {
        // The base map from AppUtils.setNetMap comes first, so the added "phone" key would replace
        // any entry of the same name.
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("phone", phone);
        // The request runs on io and the answer arrives on the main thread. Failures never reach
        // changephone, so the screen stays open.
        service.changephone(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        // Only a success reaches here, and only then does the activity return code
                        // 99.
                        view.changephone(result.getMsg());
                    }
                });
    }
}

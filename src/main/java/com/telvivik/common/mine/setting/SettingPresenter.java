/*
 * Runs the settings screen's requests, each starting from AppUtils.setNetMap. Changing the avatar
 * takes two calls in order: uploadReback sends the image file and returns an UpLoadBean, then
 * updateUserInfo saves the resulting image value as the avatar. Logout sends the push client id,
 * and its view callback runs on failure too, with null. Every answer is delivered on the main
 * thread to the view cast at construction.
 */
package com.telvivik.common.mine.setting;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.bean.LoginOutBean;
import com.telvivik.common.bean.UpLoadBean;
import com.telvivik.common.bean.ZhuxiaoconBean;
import com.telvivik.common.net.ComNetService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import javax.inject.Inject;

/**
 * The settings' calls: the close-account flag, the avatar upload and save, and logout.
 */
public class SettingPresenter extends BasePresenter {
    /**
     * Cast once at construction, so the injected IView must implement SettingContract.View.
     */
    private SettingContract.View view;
    private ComNetService service;

    @Inject
    public SettingPresenter(IView view, ComNetService service) {
        this.view = (SettingContract.View) view;
        this.service = service;
    }

    /**
     * Fetches the close-account info. No extra fields are added, and only a success reaches the
     * view.
     */
    public void getZhuxiaocon() {
        service.zhuxiaocon(AppUtils.setNetMap(null, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<ZhuxiaoconBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<ZhuxiaoconBean> result) {
                        view.getZhuxiaocon(result.getMsg());
                    }
                });
    }

    /**
     * Uploads the picked image with the login fields as form parts.
     */
    public void uploadReback(File file) {
        // A multipart request cannot take the plain map, so each common field is rebuilt as its
        // own part.
        Map<String, RequestBody> parts = new HashMap<>();
        for (Map.Entry<String, String> e : AppUtils.setNetMap(null, true).entrySet()) {
            // Every field keeps its key and becomes a text/plain part with the same string value.
            parts.put(e.getKey(), RequestBody.create(MediaType.parse("text/plain"), e.getValue()));
        }
        // The image goes under the form name "file" with the file's own name, and its bytes are
        // read from disk when the request is sent.
        MultipartBody.Part img = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        service.uploadimg(parts, img)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<UpLoadBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UpLoadBean> result) {
                        // Only the UpLoadBean is handed on. The caller must pass the image value
                        // from it to updateUserInfo to change the avatar.
                        view.uploadreback(result.getMsg());
                    }
                });
    }

    /**
     * Saves the uploaded image as the member's avatar; type "5" is the avatar, the only field
     * the settings change this way.
     */
    public void updateUserInfo(String type, String img) {
        // Only "img" is added to the common map, and the server's message goes back through
        // updateUserInfo.
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("img", img);
        service.saveavatar(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        view.updateUserInfo(result.getMsg());
                    }
                });
    }

    /**
     * Logs out; the push token goes along so this install stops getting the shop's pushes.
     */
    public void unLogin(String clientid) {
        // The common map comes first, and "clientid" is added as given.
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("clientid", clientid);
        service.loginout(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<LoginOutBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<LoginOutBean> result) {
                        // On success the view gets the LoginOutBean. onFail below passes null, so
                        // the view's unLogin must accept null.
                        view.unLogin(result.getMsg());
                    }

                    @Override
                    public void onFail(BaseResult<LoginOutBean> result) {
                        // The server no longer takes this login (password changed, account
                        // closed): it ends here as well.
                        view.unLogin(null);
                    }
                });
    }
}

/*
 * Loads and saves the shop front's decoration for two modes and uploads pictures for it. Each
 * public load or save method only fixes the mode string and hands over to load() or save(), which
 * pass it as the first service argument. The upload sends one file as a multipart part next to the
 * shared fields. Each request runs on the io scheduler, and its result reaches the view on the
 * main thread. load gives the view a bean only when one came back, while save and upload pass the
 * msg on as it is.
 */
package com.telvivik.common.StoreOperat.decoration;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.bean.ShopmakeshopBean;
import com.telvivik.common.bean.UpLoadBean;
import com.telvivik.common.net.ComNetService;

import java.io.File;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import javax.inject.Inject;

/**
 * The shop front's decoration, takeaway ("shopcenter") or scenic ("spvisit"): load, save
 * (an empty bgimg keeps the stored one) and picture upload.
 */
public class DecorationPresenter extends BasePresenter {
    private DecorationContract.View view;
    private ComNetService service;

    @Inject
    public DecorationPresenter(IView view, ComNetService service) {
        this.view = (DecorationContract.View) view;
        this.service = service;
    }

    public void getShopmakeshop() {
        load("shopcenter");
    }

    public void getVitShopmakeshop() {
        load("spvisit");
    }

    public void getShopsetmakeshop(String bgimg, String information) {
        save("shopcenter", bgimg, information);
    }

    public void getVitShopsetmakeshop(String bgimg, String information) {
        save("spvisit", bgimg, information);
    }

    public void uploadReback(File file) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        // Only the shared fields go with the upload; nothing says where the picture will be used.
        service.upload(AppUtils.setNetMap(null, true), part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<UpLoadBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UpLoadBean> result) {
                        view.uploadreback(result.getMsg());
                    }
                });
    }

    /**
     * c is the mode string: "shopcenter" or "spvisit".
     */
    private void load(String c) {
        service.getShopmakeshop(c, AppUtils.setNetMap(null, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<ShopmakeshopBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<ShopmakeshopBean> result) {
                        // A null msg is skipped, so the view keeps its current values.
                        if (result.getMsg() != null) {
                            view.getShopmakeshop(result.getMsg());
                        }
                    }
                });
    }

    private void save(String c, String bgimg, String information) {
        // Both values go in before setNetMap, so the map it returns carries them together with the
        // shared fields.
        HashMap<String, String> map = new HashMap<>();
        map.put("bgimg", bgimg);
        map.put("information", information);
        service.setShopmakeshop(c, AppUtils.setNetMap(map, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        view.getShopsetmakeshop(result.getMsg());
                    }
                });
    }
}

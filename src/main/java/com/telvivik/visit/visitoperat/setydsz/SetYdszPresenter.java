/*
 * Loads and saves booking settings through VisitNetService for SetYdszActivity. Both calls start
 * from the base map from AppUtils.setNetMap, run on the RxJava io scheduler and deliver on the
 * main thread. Each forwards the response's msg to the matching view callback only when it is not
 * null.
 */
package com.telvivik.visit.visitoperat.setydsz;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.visit.bean.BooksetBean;
import com.telvivik.visit.net.VisitNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 预订设置
 * </pre>
 */
public class SetYdszPresenter extends BasePresenter {

    private SetYdszContract.View view;
    private VisitNetService service;

    @Inject
    public SetYdszPresenter(IView view, VisitNetService service) {
        // Cast to the screen's contract. An IView that is not a SetYdszContract.View fails here.
        this.view = (SetYdszContract.View) view;
        this.service = service;
    }

    public void getBookset() {//获取设置接口
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        service.getBookset(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<BooksetBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<BooksetBean> result) {
                        // The settings object arrives in the result's msg field, typed BooksetBean
                        // by the generic parameter.
                        BooksetBean plfullcall = result.getMsg();
                        if (plfullcall != null) {
                            SetYdszPresenter.this.view.getBookset(plfullcall);
                        }
                    }
                });
    }

    /**
     * All three values go into the request map as given, empty strings included, under the keys
     * maxydcounts, fast_hour and fast_min.
     */
    public void getSavebookset(String maxydcounts, String fast_hour, String fast_min) {//获取保存接口
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("maxydcounts", maxydcounts);
        map.put("fast_hour", fast_hour);
        map.put("fast_min", fast_min);
        service.getSavebookset(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String plfullcall = result.getMsg();
                        // A null msg skips the callback, so the activity is not closed and no
                        // event is posted.
                        if (plfullcall != null) {
                            SetYdszPresenter.this.view.getSavebookset(plfullcall);
                        }
                    }
                });
    }
}

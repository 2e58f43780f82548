/*
 * Sends the chosen service range to VisitNetService and reports success back to the view. The
 * network call runs on the RxJava io scheduler. Results are delivered on the Android main thread,
 * so the view callback may touch widgets.
 */
package com.telvivik.visit.visitoperat.setfwff;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.visit.net.VisitNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 设置服务范围
 * </pre>
 */
public class SetFwffPresenter extends BasePresenter {

    private SetFwffContract.View view;
    private VisitNetService service;

    @Inject
    public SetFwffPresenter(IView view, VisitNetService service) {
        // The injected IView must be a SetFwffContract.View, or this cast throws
        // ClassCastException.
        this.view = (SetFwffContract.View) view;
        this.service = service;
    }

    public void getSaverangeset(String rangetype) {//获取设置接口
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("rangetype", rangetype);
        service.getSaverangeset(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String plfullcall = result.getMsg();
                        // When the message is null the view is not told, so the screen stays open.
                        if (plfullcall != null) {
                            SetFwffPresenter.this.view.getSaverangeset(plfullcall);
                        }
                    }
                });
    }
}

/*
 * Fetches the settings record through VisitNetService.getShopSetInfo using a request map built by
 * AppUtils.setNetMap. The request runs on the io scheduler and the result is handled on the
 * Android main thread, where a non-null payload goes to the view's getShopSetInfo.
 */
package com.telvivik.visit.visitoperat;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.visit.bean.VisitShopSetBean;
import com.telvivik.visit.net.VisitNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class VisitOperatPresenter extends BasePresenter {
    private VisitNetService service;
    private VisitOperatContract.View view;

    @Inject
    public VisitOperatPresenter(IView view, VisitNetService service) {
        // The injected IView must also implement VisitOperatContract.View, or this cast throws
        // when the presenter is created.
        this.view = (VisitOperatContract.View) view;
        this.service = service;
    }

    //获取商铺设置信息
    public void getShopSetInfo() {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        service.getShopSetInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<VisitShopSetBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<VisitShopSetBean> result) {
                        // The payload is read from getMsg; when it is null the view is not called
                        // and the screen keeps its current contents.
                        VisitShopSetBean bean = result.getMsg();
                        if (bean != null) {
                            VisitOperatPresenter.this.view.getShopSetInfo(bean);
                        }
                    }
                });
    }

}

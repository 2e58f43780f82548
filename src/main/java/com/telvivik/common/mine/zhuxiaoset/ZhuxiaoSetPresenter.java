/*
 * Sends the two member requests behind the zhuxiao screen and hands each reply's payload to the
 * view. Both calls build the shared parameter map with AppUtils.setNetMap(null, true), run the
 * request on the io scheduler and deliver on the Android main thread, so the view callbacks can
 * touch widgets. The injected IView must implement ZhuxiaoSetContract.View, because the
 * constructor casts it.
 */
package com.telvivik.common.mine.zhuxiaoset;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.bean.ZhuxiaoconBean;
import com.telvivik.common.net.ComNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ZhuxiaoSetPresenter extends BasePresenter {
    private ZhuxiaoSetContract.View view;
    private ComNetService service;

    @Inject
    public ZhuxiaoSetPresenter(IView view, ComNetService service) {
        this.view = (ZhuxiaoSetContract.View) view;
        this.service = service;
    }

    /**
     * Requests zhuxiaocon with only the setNetMap parameters; on success the view receives
     * result.getMsg() as the ZhuxiaoconBean.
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
     * Posts zhuxiao with only the setNetMap parameters; the view gets the reply's String payload
     * from getMsg().
     */
    public void zhuxiao() {
        service.zhuxiao(AppUtils.setNetMap(null, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        view.zhuxiao(result.getMsg());
                    }
                });
    }
}

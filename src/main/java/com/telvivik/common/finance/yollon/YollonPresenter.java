/*
 * Fetches the withdrawal accounts with no parameters beyond what AppUtils.setNetMap(null, true)
 * puts in.
 */
package com.telvivik.common.finance.yollon;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.bean.TixianaccountBean;
import com.telvivik.common.net.ComNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the shop's withdrawal accounts.
 */
public class YollonPresenter extends BasePresenter {
    private YollonContract.View view;
    private ComNetService service;

    @Inject
    public YollonPresenter(IView view, ComNetService service) {
        // The view has to implement YollonContract.View, or this cast throws ClassCastException.
        this.view = (YollonContract.View) view;
        this.service = service;
    }

    public void getTixianaccount() {
        // Runs on the io scheduler and returns to the main thread, so the view's callback may
        // touch the UI.
        service.getTixianaccount(AppUtils.setNetMap(null, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<TixianaccountBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<TixianaccountBean> result) {
                        // A null message stops here, so the view is not called and gets no update.
                        if (result.getMsg() != null) {
                            view.getTixianaccount(result.getMsg());
                        }
                    }
                });
    }
}

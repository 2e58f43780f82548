/*
 * Requests the overview with the base request map on the io scheduler, then hands a non-null
 * result to the view on the main thread. It differs from the list presenter by passing false
 * rather than true to DefaultObserver.
 */
package com.telvivik.common.finance.FinanceManage;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.bean.FinanceInfoBean;
import com.telvivik.common.net.ComNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the shop's finance overview.
 */
public class FinanceManagePresenter extends BasePresenter {
    private FinanceManageContract.View view;
    private ComNetService service;

    @Inject
    public FinanceManagePresenter(IView view, ComNetService service) {
        // The cast requires the injected view to implement FinanceManageContract.View; any other
        // view type fails here, when the presenter is injected.
        this.view = (FinanceManageContract.View) view;
        this.service = service;
    }

    public void getFinance() {
        service.getFinance(AppUtils.setNetMap(null, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<FinanceInfoBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<FinanceInfoBean> result) {
                        // A null overview is skipped, so the view keeps what it showed before.
                        if (result.getMsg() != null) {
                            view.getFinance(result.getMsg());
                        }
                    }
                });
    }
}

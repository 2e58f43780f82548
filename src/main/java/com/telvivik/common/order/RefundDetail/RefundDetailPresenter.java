/*
 * Posts the refund lookup to getRebackDetail and passes a non-null payload to
 * RefundDetailContract.View. The request is built from setNetMap plus rebackOrderId and dno, runs
 * on the io scheduler and is observed on the main thread, so the view can update widgets.
 */
package com.telvivik.common.order.RefundDetail;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.bean.RefundDetailBean;
import com.telvivik.common.net.ComNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Loads one refund, named by its id or by its refund number.
 */
public class RefundDetailPresenter extends BasePresenter {
    private RefundDetailContract.View view;
    private ComNetService service;

    @Inject
    public RefundDetailPresenter(IView view, ComNetService service) {
        this.view = (RefundDetailContract.View) view;
        this.service = service;
    }

    public void getRefundDetail(String rebackOrderId, String dno) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        // Both fields are always put, even when empty; callers must pass "" rather than null for a
        // missing one, because Retrofit rejects null field values.
        map.put("rebackOrderId", rebackOrderId);
        map.put("dno", dno);
        service.getRebackDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<RefundDetailBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<RefundDetailBean> result) {
                        // A null payload leaves the view untouched.
                        if (result.getMsg() != null) {
                            view.getRefundDetail(result.getMsg());
                        }
                    }
                });
    }
}

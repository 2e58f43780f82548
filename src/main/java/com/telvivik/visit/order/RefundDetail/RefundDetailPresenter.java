/*
 * Fetches one order's refund detail and hands it to the refund detail view on the main thread. The
 * request is AppUtils' base map plus the order id, sent on an io thread. Everything but success is
 * left to DefaultObserver.
 */
package com.telvivik.visit.order.RefundDetail;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.bean.RefundDetailBean;
import com.telvivik.visit.net.VisitNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class RefundDetailPresenter extends BasePresenter {
    private VisitNetService service;
    private RefundDetailContract.View view;

    @Inject
    public RefundDetailPresenter(IView view, VisitNetService service) {
        // The cast fails with ClassCastException if the injected view does not implement
        // RefundDetailContract.View.
        this.view = (RefundDetailContract.View) view;
        this.service = service;
    }

    //退款详情
    public void getShoprebackdet(String orderid) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("orderid", orderid);
        service.getShoprebackdet(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<RefundDetailBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<RefundDetailBean> result) {
                        // A reply with no body is ignored, so the screen keeps what it showed
                        // before.
                        if (result.getMsg() != null) {
                            view.getShoprebackdet(result.getMsg());
                        }
                    }
                });
    }
}

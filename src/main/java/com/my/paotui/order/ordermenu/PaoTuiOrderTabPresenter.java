/*
 * Loads the order list for the tab screen and hands it to the view. getOrderList sends the request
 * on the IO scheduler and delivers the result on the Android main thread, so getNavList can update
 * widgets directly.
 */
package com.my.paotui.order.ordermenu;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.my.paotui.bean.PaoTuiOrderListBean;
import com.my.paotui.net.PaoTuiNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class PaoTuiOrderTabPresenter extends BasePresenter {

    private PaoTuiNetService service;
    private PaoTuiOrderTabContract.View view;

    @Inject
    public PaoTuiOrderTabPresenter(IView iView, PaoTuiNetService service) {
        // The cast fails with ClassCastException unless the injected view implements the
        // contract's View.
        view = (PaoTuiOrderTabContract.View) iView;
        this.service = service;
    }

    public void getOrderList(String page) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        // The page number travels as a string under the key "page", added to the common request
        // parameters.
        map.put("page", page);
        service.getOrderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<PaoTuiOrderListBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<PaoTuiOrderListBean> baseResult) {
                        PaoTuiOrderListBean msg = baseResult.getMsg();
                        // A null message body is ignored, so the tabs are not built.
                        if (msg != null) {
                            PaoTuiOrderTabPresenter.this.view.getNavList(msg);
                        }
                    }
                });
    }
}

/*
 * Requests one coupon's description by id and passes the bean to the view. The form has the shared
 * fields from setNetMap plus "id". The request runs on the io scheduler and the result arrives on
 * the main thread.
 */
package com.telvivik.common.CouponCodeVerification.coupondesc;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.bean.CouponDescBean;
import com.telvivik.common.net.ComNetService;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads one coupon's description.
 */
public class CouponDescPresenter extends BasePresenter {
    private CouponDescContract.View view;
    private ComNetService service;

    @Inject
    public CouponDescPresenter(IView view, ComNetService service) {
        this.view = (CouponDescContract.View) view;
        this.service = service;
    }

    public void getCouponDesc(String id) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        // The id goes into the map that setNetMap returns, next to the shared fields.
        map.put("id", id);
        service.getCouponDesc(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<CouponDescBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<CouponDescBean> result) {
                        // A null msg never reaches the view, so the screen keeps what it had.
                        if (result.getMsg() != null) {
                            view.getCouponDesc(result.getMsg());
                        }
                    }
                });
    }
}

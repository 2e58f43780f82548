/*
 * Keeps the parent's summary loading and replaces only the table request: the same filter fields
 * go to the group-buy endpoint, and its datalist goes to the view.
 */
package com.telvivik.businessdata.catering;

import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.businessdata.bean.GrouponTableCouponBean;
import com.telvivik.businessdata.marketing.MarketingPresenter;
import com.telvivik.businessdata.net.BusDataNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * The marketing figures counted as group-buy orders and codes: the table comes as
 * GrouponTableCouponBean.
 */
public class CateringPresenter extends MarketingPresenter {

    @Inject
    public CateringPresenter(IView view, BusDataNetService service) {
        super(view, service);
    }

    @Override
    public void getTable(String juantype, String cxtype, String starttime, String endtime) {
        // fields() from the parent builds the request map from the four filters; the call runs on
        // an io thread and the result arrives on the main thread, where the view may touch its
        // widgets.
        service.grouponTable(fields(juantype, cxtype, starttime, endtime))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<GrouponTableCouponBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<GrouponTableCouponBean> result) {
                        view.getTable(result.getMsg().getDatalist());
                    }
                });
    }
}

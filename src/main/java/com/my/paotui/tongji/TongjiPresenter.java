/*
 * Requests the statistics summary using only the base map, on the io scheduler with a loading
 * indicator. A non-null result is given to the TongjiContract.View on the main thread, and
 * failures get DefaultObserver's own handling.
 */
package com.my.paotui.tongji;

import com.my.paotui.bean.PaoTuiDatasummaryBean;
import com.my.paotui.net.PaoTuiNetService;
import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TongjiPresenter extends BasePresenter implements TongjiContract.Model {
    private final TongjiContract.View view;
    private final PaoTuiNetService service;

    @Inject
    public TongjiPresenter(IView view, PaoTuiNetService service) {
        // The injected IView must implement TongjiContract.View, or the cast throws
        // ClassCastException.
        this.view = (TongjiContract.View) view;
        this.service = service;
    }

    /**
     * The shop's errand figures over its last days.
     */
    public void getData() {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        service.datasummary(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<PaoTuiDatasummaryBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<PaoTuiDatasummaryBean> result) {
                        // A null msg leaves getData uncalled, so the screen keeps whatever it
                        // already shows.
                        if (result.getMsg() != null) {
                            view.getData(result.getMsg());
                        }
                    }
                });
    }
}

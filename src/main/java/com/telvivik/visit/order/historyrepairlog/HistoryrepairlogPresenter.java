/*
 * Loads one page of repair logs for a view that implements the repair log contract, such as
 * HistoryrepairlogFrag. It sends AppUtils' base map plus page, status and keyword on an io thread.
 * A non-null reply body goes to the view on the main thread. Other outcomes are left to
 * DefaultObserver.
 */
package com.telvivik.visit.order.historyrepairlog;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.visit.bean.RepairlogBean;
import com.telvivik.visit.net.VisitNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class HistoryrepairlogPresenter extends BasePresenter {
    private VisitNetService service;
    private HistoryrepairlogContract.View view;

    @Inject
    public HistoryrepairlogPresenter(IView view, VisitNetService service) {
        // The cast fails with ClassCastException if the injected view does not implement
        // HistoryrepairlogContract.View.
        this.view = (HistoryrepairlogContract.View) view;
        this.service = service;
    }

    /**
     * One page of repair logs in state status ("1" in repair, "2" done, "0" or "" all) whose
     * order number or content contains keyword.
     */
    public void getRepairlog(String page, String status, String keyword) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("page", page);
        map.put("status", status);
        // Values go into the map as given; a null status or keyword would make Retrofit reject the
        // field map, so callers pass "" for no filter.
        map.put("keyword", keyword);
        service.getRepairlog(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<RepairlogBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<RepairlogBean> result) {
                        // A reply without a body is skipped, so the view's page counter is not
                        // advanced.
                        if (result.getMsg() != null) {
                            view.getRepairlog(result.getMsg());
                        }
                    }
                });
    }
}

/*
 * Presenter for the group-buy deal screens. Each method sends one request through the injected net
 * service with fields passed through AppUtils.setNetMap, subscribes on the io scheduler and
 * observes on the main thread. A successful list goes to view.getList, a single deal to
 * view.getInfo, and the message from a save or a shelf toggle to view.saved. Only onSuccess is
 * overridden, so every other outcome is left to DefaultObserver, which receives the view and true.
 */
package com.telvivik.goodshop.groupmanagement;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.goodshop.bean.GroupDealBean;
import com.telvivik.goodshop.net.GoodshopNetService;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * The shop's group-buy deals: list, one deal, publish or edit, on or off sale.
 */
public class GroupPresenter extends BasePresenter {
    private GroupContract.View view;
    private GoodshopNetService service;

    @Inject
    public GroupPresenter(IView view, GoodshopNetService service) {
        // The injected view must implement GroupContract.View, or construction fails with
        // ClassCastException.
        this.view = (GroupContract.View) view;
        this.service = service;
    }

    public void getList() {
        // No fields of its own; setNetMap receives null.
        service.groupList(AppUtils.setNetMap(null, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<List<GroupDealBean>>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<List<GroupDealBean>> result) {
                        view.getList(result.getMsg());
                    }
                });
    }

    public void getInfo(String id) {
        HashMap<String, String> map = new HashMap<>();
        // The deal id is the only field of its own.
        map.put("id", id);
        service.groupInfo(AppUtils.setNetMap(map, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<GroupDealBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<GroupDealBean> result) {
                        view.getInfo(result.getMsg());
                    }
                });
    }

    /**
     * fields: id ("" for a new deal), name, desc, price, catids, validto, content, detail, notes,
     * fdids.
     */
    public void save(HashMap<String, String> fields) {
        // The caller's map goes straight to setNetMap.
        answer(service.groupSave(AppUtils.setNetMap(fields, true)));
    }

    public void shelf(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        // The same call serves both directions: only the id is sent, so whether the deal goes on
        // or off sale is not chosen here.
        answer(service.groupShelf(AppUtils.setNetMap(map, true)));
    }

    /**
     * Shared by save and shelf, so view.saved cannot tell which request produced a message.
     */
    private void answer(Observable<BaseResult<String>> call) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        view.saved(result.getMsg());
                    }
                });
    }
}

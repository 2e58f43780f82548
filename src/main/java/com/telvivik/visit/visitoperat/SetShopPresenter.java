package com.telvivik.visit.visitoperat;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.visit.bean.VisitShopSetBean;
import com.telvivik.visit.net.VisitNetService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Loads the shop's settings and saves the open state, the hours or auto accept.
 */
public class SetShopPresenter extends BasePresenter {
    private VisitNetService service;
    private SetShopContract.View view;

    @Inject
    public SetShopPresenter(IView view, VisitNetService service) {
        this.view = (SetShopContract.View) view;
        this.service = service;
    }

    public void getShopSetInfo() {
        service.getShopSetInfo(AppUtils.setNetMap(null, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<VisitShopSetBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<VisitShopSetBean> result) {
                        if (result.getMsg() != null) {
                            view.getShopSetInfo(result.getMsg());
                        }
                    }
                });
    }

    //营业状态 "1" 营业 "0" 休息
    public void setOpen(String is_open) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("is_open", is_open);
        save(service.getShopSetOpen(map));
    }

    //营业时间 timeset "0" 全天 "1" shour-ehour
    public void setOpenTime(String timeset, String shour, String ehour) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("timeset", timeset);
        map.put("shour", shour);
        map.put("ehour", ehour);
        save(service.getShopSetOpenTime(map));
    }

    //自动接单 "1" 开启 "0" 关闭
    public void setMakeshop(String shopdomake) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("shopdomake", shopdomake);
        save(service.getShopsetmakeshop(map));
    }

    private void save(Observable<BaseResult<String>> call) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        view.setShopResult(result.getMsg());
                    }
                });
    }
}

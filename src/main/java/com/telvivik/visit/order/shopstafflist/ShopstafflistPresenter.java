package com.telvivik.visit.order.shopstafflist;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.visit.bean.ShopstafflistBean;
import com.telvivik.visit.net.VisitNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Lists the shop's staff (optionally by name) and sends an order operation with the picked one.
 */
public class ShopstafflistPresenter extends BasePresenter {
    private VisitNetService service;
    private ShopstafflistContract.View view;

    @Inject
    public ShopstafflistPresenter(IView view, VisitNetService service) {
        this.view = (ShopstafflistContract.View) view;
        this.service = service;
    }

    public void getShopstafflist(String orderid, String name) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("orderid", orderid);
        map.put("name", name);
        service.getShopstafflist(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<ShopstafflistBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ShopstafflistBean> result) {
                        if (result.getMsg() != null) {
                            view.getShopstafflist(result.getMsg());
                        }
                    }
                });
    }

    /**
     * type "8" sends the staff member staffuid to the order, or to its repair log repairlogid.
     */
    public void getOrderOperate(String orderid, String type, String reason, String op_type, String staffuid, String repairlogid) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("orderid", orderid);
        map.put("type", type);
        map.put("reason", reason);
        map.put("op_type", op_type);
        map.put("staffuid", staffuid);
        map.put("repairlogid", repairlogid);
        service.getShopdoorder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        view.getMangerResult(result.getMsg());
                    }
                });
    }
}

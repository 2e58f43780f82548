/*
 * Requests the group-buy order list through getOrderList and passes a non-null payload to
 * GroupBuyOrderContract.View. The filter arguments are added as fields on top of the setNetMap
 * parameters, and the call runs on the io scheduler and is observed on the main thread.
 */
package com.telvivik.common.order.groupbuy;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.bean.GroupBuyOrderBean;
import com.telvivik.common.net.ComNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Loads the group-buy order list's status tabs (with their counts).
 */
public class GroupBuyOrderPresenter extends BasePresenter {
    private GroupBuyOrderContract.View view;
    private ComNetService service;

    @Inject
    public GroupBuyOrderPresenter(IView view, ComNetService service) {
        this.view = (GroupBuyOrderContract.View) view;
        this.service = service;
    }

    /**
     * page, timerange and i_type are sent as given, so none may be null, because Retrofit rejects
     * null field values.
     */
    public void getOrderList(String page, String timerange, String i_type) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("page", page);
        map.put("timerange", timerange);
        map.put("i_type", i_type);
        service.getOrderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<GroupBuyOrderBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<GroupBuyOrderBean> result) {
                        // Skips the view when the payload is null.
                        if (result.getMsg() != null) {
                            view.getOrderList(result.getMsg());
                        }
                    }
                });
    }
}

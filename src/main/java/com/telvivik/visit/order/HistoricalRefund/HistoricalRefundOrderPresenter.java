/*
 * Loads one page of shop orders for any view that implements the order list contract, such as
 * VisitOrderFrag. It builds the request map and runs the call on an io thread. A non-null reply
 * body goes to the view on the main thread. Every outcome other than success is left to
 * DefaultObserver.
 */
package com.telvivik.visit.order.HistoricalRefund;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.visit.bean.ShopOrderlistBean;
import com.telvivik.visit.net.VisitNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class HistoricalRefundOrderPresenter extends BasePresenter {
    private VisitNetService service;
    private HistoricalRefundOrderContract.View view;

    /**
     * The injected IView is cast to the contract view, so building this presenter for a screen
     * that does not implement HistoricalRefundOrderContract.View throws ClassCastException.
     */
    @Inject
    public HistoricalRefundOrderPresenter(IView view, VisitNetService service) {
        this.view = (HistoricalRefundOrderContract.View) view;
        this.service = service;
    }

    /**
     * One page of the orders of type i_type ("lsreback": orders with a refund) whose number, buyer
     * or phone contains content.
     */
    public void getOrderList(String page, String i_type, String content) {
        // Starts from the map AppUtils builds, then adds the page, type and search keys; none of
        // the three may be null, or Retrofit rejects the field map.
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("page", page);
        map.put("i_type", i_type);
        map.put("content", content);
        service.getOrderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<ShopOrderlistBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<ShopOrderlistBean> result) {
                        // A reply without a body is dropped, so the view keeps its rows and its
                        // page counter does not advance.
                        if (result.getMsg() != null) {
                            view.getOrderList(result.getMsg());
                        }
                    }
                });
    }
}

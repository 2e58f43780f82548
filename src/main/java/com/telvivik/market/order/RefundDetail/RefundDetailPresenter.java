/*
 * Sends the refund id to MarketNetService.getRefundDetail and subscribes with a DefaultObserver
 * built around the view. Only onSuccess is overridden here, and it hands the refund bean to
 * view.getRefundDetail.
 */
package com.telvivik.market.order.RefundDetail;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.market.bean.OrderListBean;
import com.telvivik.market.net.MarketNetService;

import static com.telvivik.market.net.MarketCalls.io;
import static com.telvivik.market.net.MarketCalls.map;

import javax.inject.Inject;

/**
 * Loads one refund of a market order.
 */
public class RefundDetailPresenter extends BasePresenter {
    private final RefundDetailContract.View view;
    private final MarketNetService service;

    @Inject
    public RefundDetailPresenter(IView view, MarketNetService service) {
        // The injected IView is cast to the contract's View, so whatever is injected must
        // implement RefundDetailContract.View, or construction throws ClassCastException.
        this.view = (RefundDetailContract.View) view;
        this.service = service;
    }

    public void getRefundDetail(String id) {
        // The id is sent under the request key "id".
        io(service.getRefundDetail(map("id", id)))
                .subscribe(new DefaultObserver<BaseResult<OrderListBean.OrderlistBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<OrderListBean.OrderlistBean> result) {
                        // The refund bean travels in the result's msg field, typed by the
                        // BaseResult's generic parameter.
                        view.getRefundDetail(result.getMsg());
                    }
                });
    }
}

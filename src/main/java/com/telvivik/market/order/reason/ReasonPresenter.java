/*
 * Three entry points build their own parameter map and hand the call to send, so all of them end
 * in the same view.submitted callback with the server's message. The view can't tell which request
 * succeeded; ReasonActivity calls cancelOrder and OrderRemarkActivity calls saveRemark.
 */
package com.telvivik.market.order.reason;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.market.net.MarketNetService;

import static com.telvivik.market.net.MarketCalls.io;
import static com.telvivik.market.net.MarketCalls.map;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Sends what the shop typed about an order: the reason it cancels the order, the reason it refuses
 * a refund, or its remark.
 */
public class ReasonPresenter extends BasePresenter {
    private final ReasonContract.View view;
    private final MarketNetService service;

    @Inject
    public ReasonPresenter(IView view, MarketNetService service) {
        this.view = (ReasonContract.View) view;
        this.service = service;
    }

    public void cancelOrder(String orderid, String reason) {
        send(service.cancelOrder(map("orderid", orderid, "reason", reason)));
    }

    public void refuseDrawback(String orderid, String drawbackid, String reason) {
        send(service.refuseDrawback(map("orderid", orderid, "drawbackid", drawbackid, "reason", reason)));
    }

    public void saveRemark(String orderid, String remark) {
        send(service.saveRemark(map("orderid", orderid, "remark", remark)));
    }

    /**
     * Only onSuccess calls submitted, so that is the one path on which the caller's screen reloads
     * the lists and closes.
     */
    private void send(Observable<BaseResult<String>> call) {
        io(call).subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                view.submitted(result.getMsg());
            }
        });
    }
}

/*
 * Serves both the address viewer and the address editor through two independent requests.
 * getReturnAddress sends no parameters and passes the address bean to view.getReturnAddress.
 * saveReturnAddress sends the three fields and passes the server's message string to view.saved,
 * which the editor uses as its signal to close.
 */
package com.telvivik.market.order.ReturnAddress;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.market.bean.ReturnAddressBean;
import com.telvivik.market.net.MarketNetService;

import static com.telvivik.market.net.MarketCalls.io;
import static com.telvivik.market.net.MarketCalls.map;

import javax.inject.Inject;

/**
 * Loads and saves the address buyers send returned goods to.
 */
public class ReturnAddressPresenter extends BasePresenter {
    private final ReturnAddressContract.View view;
    private final MarketNetService service;

    @Inject
    public ReturnAddressPresenter(IView view, MarketNetService service) {
        // The cast requires the injected IView to implement ReturnAddressContract.View; both of
        // the shown screens that use this presenter do.
        this.view = (ReturnAddressContract.View) view;
        this.service = service;
    }

    public void getReturnAddress() {
        // map() is called with no pairs, so the request carries no parameters.
        io(service.getReturnAddress(map()))
                .subscribe(new DefaultObserver<BaseResult<ReturnAddressBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<ReturnAddressBean> result) {
                        view.getReturnAddress(result.getMsg());
                    }
                });
    }

    public void saveReturnAddress(String name, String phone, String address) {
        // The fields are sent as given; MkshopaddressActivity trims them but does not check for
        // empty values, so empty strings can reach the server.
        io(service.saveReturnAddress(map("name", name, "phone", phone, "address", address)))
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        // The message string in msg is what the editor toasts before it finishes.
                        view.saved(result.getMsg());
                    }
                });
    }
}

/*
 * Holds the courier screen's view and network service for later calls. The constructor casts the
 * injected IView, so it throws ClassCastException if that object does not implement
 * KuaidilistContract.View.
 */
package com.telvivik.market.order.kuaidilist;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.market.net.MarketNetService;

import javax.inject.Inject;

public class KuaidilistPresenter extends BasePresenter {

    private final KuaidilistContract.View view;
    private final com.telvivik.market.net.MarketNetService service;

    @Inject
    public KuaidilistPresenter(IView view, MarketNetService service) {
        this.view = (KuaidilistContract.View) view;
        this.service = service;
    }

}

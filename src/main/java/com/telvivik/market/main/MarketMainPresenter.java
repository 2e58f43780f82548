/*
 * Presenter of the shop home. getShopHome sends the login fields from MarketCalls.map to the
 * shophome call, runs it on the io thread and passes the reply's payload to the view on the main
 * thread.
 */
package com.telvivik.market.main;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.market.bean.ShopHomeBean;
import com.telvivik.market.net.MarketNetService;

import static com.telvivik.market.net.MarketCalls.io;
import static com.telvivik.market.net.MarketCalls.map;

import javax.inject.Inject;

/**
 * Loads the market shop's home data.
 */
public class MarketMainPresenter extends BasePresenter {
    private final MarketMainContract.View view;
    private final MarketNetService service;

    @Inject
    public MarketMainPresenter(IView view, MarketNetService service) {
        // The cast happens at construction: a view that does not implement MarketMainContract.View
        // throws ClassCastException here, before any call is made.
        this.view = (MarketMainContract.View) view;
        this.service = service;
    }

    public void getShopHome() {
        io(service.getShopHome(map()))
                .subscribe(new DefaultObserver<BaseResult<ShopHomeBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<ShopHomeBean> result) {
                        // For this BaseResult, getMsg returns the ShopHomeBean payload rather than
                        // a text message.
                        view.getShopHome(result.getMsg());
                    }
                });
    }
}

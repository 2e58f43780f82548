/*
 * Presenter for the rules screen, given its view and a MarketNetService by Dagger.
 */
package com.telvivik.market.StoreOperat.rulesset;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.market.net.MarketNetService;

import javax.inject.Inject;

public class RulesSetPresenter extends BasePresenter {

    private MarketNetService service;
    private RulesSetContract.View view;

    @Inject
    public RulesSetPresenter(IView iView, MarketNetService service) {
        // Throws ClassCastException unless the supplied IView implements RulesSetContract.View, as
        // RulesSetActivity does.
        this.view = (RulesSetContract.View) iView;
        this.service = service;
    }
}

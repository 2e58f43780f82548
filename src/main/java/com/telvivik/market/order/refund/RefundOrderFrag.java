package com.telvivik.market.order.refund;

import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.market.R;
import com.telvivik.market.dagger.DaggerMarketComponent;
import com.telvivik.market.order.ordersearch.OrderSearchFrag;

/**
 * The refunds of the order in the "orderid" argument, or with none the shop's finished refunds;
 * a row opens the refund's detail or its order.
 */
public class RefundOrderFrag extends OrderSearchFrag {

    @Override
    public int getContentViewID() {
        return R.layout.market_frag_refund;
    }

    @Override
    public void setupFragmentComponent() {
        DaggerMarketComponent.builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        initList();
        mPresenter.getRefundList(getArguments() == null ? "" : getArguments().getString("orderid", ""));
    }
}

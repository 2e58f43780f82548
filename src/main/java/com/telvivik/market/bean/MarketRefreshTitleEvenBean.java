package com.telvivik.market.bean;

import java.util.List;

/**
 * Event: a list's first page came with these status tabs (and their counts).
 */
public class MarketRefreshTitleEvenBean {
    private final List<OrderListBean.NavlistBean> navlist;

    public MarketRefreshTitleEvenBean(List<OrderListBean.NavlistBean> navlist) {
        this.navlist = navlist;
    }

    public List<OrderListBean.NavlistBean> getNavlist() {
        return navlist;
    }
}

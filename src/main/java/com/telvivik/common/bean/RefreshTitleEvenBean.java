package com.telvivik.common.bean;

import java.util.List;

/**
 * Event: an order list has reloaded (with these status tabs), so the tab titles are reloaded too.
 */
public class RefreshTitleEvenBean {
    private final List<NavlistBean> navlist;

    public RefreshTitleEvenBean(List<NavlistBean> navlist) {
        this.navlist = navlist;
    }

    public List<NavlistBean> getNavlist() {
        return navlist;
    }
}

package com.my.paotui.bean;

import com.telvivik.common.bean.NavlistBean;

import java.util.List;

/**
 * Posted when a list's first page arrives, so the tabs redraw their badges.
 */
public class PaoTuiRefreshEventBean {
    private final List<NavlistBean> navlist;

    public PaoTuiRefreshEventBean(List<NavlistBean> navlist) {
        this.navlist = navlist;
    }

    public List<NavlistBean> getNavlist() {
        return navlist;
    }
}

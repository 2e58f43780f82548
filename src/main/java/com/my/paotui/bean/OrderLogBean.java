package com.my.paotui.bean;

import java.util.List;

/**
 * An order's time log, newest entry first.
 */
public class OrderLogBean {
    private List<LoglistBean> orderloglist;

    public List<LoglistBean> getOrderloglist() {
        return orderloglist;
    }
}

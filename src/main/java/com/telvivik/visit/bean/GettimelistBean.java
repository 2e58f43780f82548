package com.telvivik.visit.bean;

import java.util.List;

/**
 * The time slots that fit a slot interval.
 */
public class GettimelistBean {
    private List<TimelistBean> timelist;

    public List<TimelistBean> getTimelist() {
        return timelist;
    }
}

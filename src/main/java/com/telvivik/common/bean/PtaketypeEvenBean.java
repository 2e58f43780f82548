package com.telvivik.common.bean;

/**
 * EventBus message: the takeout category picked in the category dialog, for the takeout list to show.
 */
public class PtaketypeEvenBean {
    private final String typeid;

    public PtaketypeEvenBean(String typeid) {
        this.typeid = typeid;
    }

    public String getTypeid() {
        return typeid;
    }
}

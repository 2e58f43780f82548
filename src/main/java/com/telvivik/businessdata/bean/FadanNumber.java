package com.telvivik.businessdata.bean;

/**
 * One count of the orders the shop sent out to errand runners today.
 */
public class FadanNumber {

    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}

package com.telvivik.businessdata.bean;

/**
 * One figure of a data screen: its name and its value as the server formats it.
 */
public class CoredataBean {

    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}

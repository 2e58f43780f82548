package com.telvivik.common.bean;

/**
 * The shop front's decoration: background image and notice.
 */
public class ShopmakeshopBean {
    private String bgimg;
    private String information;

    public String getBgimg() {
        return bgimg;
    }

    public String getInformation() {
        return information;
    }
}

package com.telvivik.common.bean;

/**
 * The launch screen's data: its background image address.
 */
public class LogoBean {
    private String background;

    public String getBackground() {
        return background;
    }
}

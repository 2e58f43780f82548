package com.telvivik.common.bean;

/**
 * Event with the shop's name, posted when the home screen has loaded.
 */
public class TitleEvenBean {
    private final String title;

    public TitleEvenBean(String title) {
        this.title = title;
    }
}

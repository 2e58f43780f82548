package com.telvivik.common.bean;

/**
 * Asks the order tabs to select a tab (-1: the tab each host names).
 */
public class UpdateOrderStateSelectBean {
    private final int position;

    public UpdateOrderStateSelectBean(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}

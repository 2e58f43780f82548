package com.telvivik.common.bean;

/**
 * Event: select the order status tab at this position (-1 for the last one, all orders).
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

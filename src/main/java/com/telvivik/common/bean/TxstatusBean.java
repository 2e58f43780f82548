package com.telvivik.common.bean;

/**
 * A settlement state to filter transaction records by (id 0: all).
 */
public class TxstatusBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

/*
 * Holds one home-screen order notice as three strings. Unlike the answer beans beside it, every
 * field has a setter, so a row can be built or changed in code.
 */
package com.telvivik.common.bean;

/**
 * One row of the home screen's order notices.
 */
public class OrderBean {
    private String tx;
    private String msg;
    private String reason;

    public String getTx() {
        return tx;
    }

    public void setTx(String tx) {
        this.tx = tx;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}

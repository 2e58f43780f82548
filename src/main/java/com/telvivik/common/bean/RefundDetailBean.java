package com.telvivik.common.bean;

/**
 * One refund: its state, amount, reason, time, the refunded codes and the order it belongs to.
 */
public class RefundDetailBean {
    private String statusname;
    private String cost;
    private String reason;
    private String addtime;
    private String codes;
    private String orderdno;

    public String getStatusname() {
        return statusname;
    }

    public String getCost() {
        return cost;
    }

    public String getReason() {
        return reason;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getCodes() {
        return codes;
    }

    public String getOrderdno() {
        return orderdno;
    }
}

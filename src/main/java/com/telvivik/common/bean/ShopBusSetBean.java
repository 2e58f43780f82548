/*
 * Holds a market or group-buy shop's business settings: its categories, open state, hours,
 * booking, service, auto-send and print switches, and two amounts. Every value, switches included,
 * is a String.
 */
package com.telvivik.common.bean;

/**
 * A market or group-buy shop's business settings. Switches hold "1" on, "0" off; time_set "1"
 * means the hours starttime to endtime, otherwise open all day.
 */
public class ShopBusSetBean {
    private String onecatinfo;
    private String twocatinfo;
    private String is_open;
    private String is_openname;
    /**
     * Test switches with "1".equals(value); that gives false instead of throwing when the value is
     * null.
     */
    private String time_set;
    /**
     * Only meaningful when time_set is "1"; otherwise these times may be absent.
     */
    private String starttime;
    private String endtime;
    private String isbooking;
    private String service;
    private String autosend;
    private String shopdoprint;
    private String mktime;
    /**
     * Amounts are text, so parse them before comparing them with an order's cost.
     */
    private String limitcost;
    private String bagcost;

    public String getOnecatinfo() {
        return onecatinfo;
    }

    public String getTwocatinfo() {
        return twocatinfo;
    }

    public String getIs_open() {
        return is_open;
    }

    public String getIs_openname() {
        return is_openname;
    }

    public String getTime_set() {
        return time_set;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getIsbooking() {
        return isbooking;
    }

    public String getService() {
        return service;
    }

    public String getAutosend() {
        return autosend;
    }

    public String getShopdoprint() {
        return shopdoprint;
    }

    public String getMktime() {
        return mktime;
    }

    public String getLimitcost() {
        return limitcost;
    }

    public String getBagcost() {
        return bagcost;
    }
}

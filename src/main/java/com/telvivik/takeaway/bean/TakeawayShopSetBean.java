package com.telvivik.takeaway.bean;

/**
 * The takeaway shop's settings: business status (is_open "1" open) and its name, hours (time_set
 * "1": up to three periods shour-ehour, shown as opentime; otherwise all day), auto accept and auto
 * print ("0" off), minimum order and bag cost, booking (is_booking "1", up to bookingday days ahead,
 * shown as booking) and the shop's two categories.
 */
public class TakeawayShopSetBean {

    private String is_open;
    private String is_openname;
    private String time_set;
    private String opentime;
    private String shour;
    private String ehour;
    private String shour1;
    private String ehour1;
    private String shour2;
    private String ehour2;
    private String shopdomake;
    private String shopdoprint;
    private String shopdoprintname;
    private String limitcost;
    private String bagcost;
    private String is_booking;
    private String bookingday;
    private String booking;
    private String onecatinfo;
    private String twocatinfo;

    public String getIs_open() {
        return is_open;
    }

    public String getIs_openname() {
        return is_openname;
    }

    public String getTime_set() {
        return time_set;
    }

    public String getOpentime() {
        return opentime;
    }

    public String getShour() {
        return shour;
    }

    public String getEhour() {
        return ehour;
    }

    public String getShour1() {
        return shour1;
    }

    public String getEhour1() {
        return ehour1;
    }

    public String getShour2() {
        return shour2;
    }

    public String getEhour2() {
        return ehour2;
    }

    public String getShopdomake() {
        return shopdomake;
    }

    public String getShopdoprint() {
        return shopdoprint;
    }

    public String getShopdoprintname() {
        return shopdoprintname;
    }

    public String getLimitcost() {
        return limitcost;
    }

    public String getBagcost() {
        return bagcost;
    }

    public String getIs_booking() {
        return is_booking;
    }

    public String getBookingday() {
        return bookingday;
    }

    public String getBooking() {
        return booking;
    }

    public String getOnecatinfo() {
        return onecatinfo;
    }

    public String getTwocatinfo() {
        return twocatinfo;
    }
}

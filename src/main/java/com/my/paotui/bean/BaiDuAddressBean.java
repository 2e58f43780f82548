package com.my.paotui.bean;

/**
 * What the server reads out of a pasted address text: person, phone, the address (detail) and the
 * rest of it (chdetail), the city; msg says why nothing could be read.
 */
public class BaiDuAddressBean {
    private String msg;
    private String person;
    private String phonenum;
    private String detail;
    private String chdetail;
    private String city;

    public String getMsg() {
        return msg;
    }

    public String getPerson() {
        return person;
    }

    public String getPhonenum() {
        return phonenum;
    }

    public String getDetail() {
        return detail;
    }

    public String getChdetail() {
        return chdetail;
    }

    public String getCity() {
        return city;
    }
}

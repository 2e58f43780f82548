/*
 * Carries one saved address as the server sends it, with getters only. Coordinates come as text,
 * and is_main is the only numeric field.
 */
package com.my.paotui.bean;

/**
 * A saved address: a shop's pickup address (type 1) or a buyer's address (type 2).
 */
public class ShopAddressBean {
    private String id;
    private String shopname;
    private String contactname;
    private String areacode;
    private String phone;
    private String address;
    private String mapaddress;
    private String detaddress;
    /**
     * Latitude and longitude stay strings, matching the text extras ChooseAddressActivity returns;
     * map code must parse them.
     */
    private String lat;
    private String lng;
    /**
     * An int, unlike the string fields, so compare it as a number.
     */
    private int is_main;

    public String getId() {
        return id;
    }

    public String getShopname() {
        return shopname;
    }

    public String getContactname() {
        return contactname;
    }

    public String getAreacode() {
        return areacode;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getMapaddress() {
        return mapaddress;
    }

    public String getDetaddress() {
        return detaddress;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getIs_main() {
        return is_main;
    }
}

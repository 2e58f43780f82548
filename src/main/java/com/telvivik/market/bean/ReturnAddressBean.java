package com.telvivik.market.bean;

/**
 * The address buyers send returned goods to.
 */
public class ReturnAddressBean {
    private String name;
    private String phone;
    private String address;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }
}

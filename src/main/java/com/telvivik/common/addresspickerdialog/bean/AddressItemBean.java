package com.telvivik.common.addresspickerdialog.bean;

/**
 * One entry of the address picker: its name, its code (value) and its parent's code (null at the
 * top level).
 */
public class AddressItemBean {
    private String name;
    private String value;
    private String parent;
    private String lat;
    private String lng;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}

package com.telvivik.baselib.bean;

/**
 * The version check's answer: the newest version and its notes, and the site's money sign, money
 * name and phone area code.
 */
public class VersionBean {
    private String S_NewVersion;
    private String S_UpdateTitle;
    private String S_MoreContent;
    private String S_IsMustUpdata;
    private String S_AndroidUrl;
    private String moneysign;
    private String moneyname;
    private String areacode;

    public String getS_NewVersion() {
        return S_NewVersion;
    }

    public String getS_UpdateTitle() {
        return S_UpdateTitle;
    }

    public String getS_MoreContent() {
        return S_MoreContent;
    }

    public String getS_IsMustUpdata() {
        return S_IsMustUpdata;
    }

    public String getS_AndroidUrl() {
        return S_AndroidUrl;
    }

    public String getMoneysign() {
        return moneysign;
    }

    public String getMoneyname() {
        return moneyname;
    }

    public String getAreacode() {
        return areacode;
    }
}

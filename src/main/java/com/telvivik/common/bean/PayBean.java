/*
 * Carries the answer to starting a payment: the order or orders paid (orderid and orderdno, or the
 * orderids list), the cost, payinfo.code naming the chosen way, and the data that way's SDK needs
 * (alipaydata for Alipay, wxdata for WeChat Pay). Gson fills fields by name from the JSON keys, so
 * renaming a field without @SerializedName stops it reading its key.
 */
package com.telvivik.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer to a payment: the way chosen (payinfo.code) and what that way's SDK needs.
 */
public class PayBean {
    private String orderid;
    private String orderdno;
    private String cost;
    private List<String> orderids;
    private PayinfoBean payinfo;
    private AlipaydataBean alipaydata;
    private WxdataBean wxdata;

    public String getOrderid() {
        return orderid;
    }

    public String getOrderdno() {
        return orderdno;
    }

    public String getCost() {
        return cost;
    }

    public List<String> getOrderids() {
        return orderids;
    }

    public PayinfoBean getPayinfo() {
        return payinfo;
    }

    public AlipaydataBean getAlipaydata() {
        return alipaydata;
    }

    public WxdataBean getWxdata() {
        return wxdata;
    }

    /**
     * code is a String, so the chosen way must be matched with equals().
     */
    public static class PayinfoBean {
        private String code;

        public String getCode() {
            return code;
        }
    }

    public static class AlipaydataBean {
        /**
         * 0 when unset, so a missing support flag reads as not supported.
         */
        private int support;
        private String paydata;

        public int getSupport() {
            return support;
        }

        public String getPaydata() {
            return paydata;
        }
    }

    /**
     * Its fields match the parameters of a WeChat Pay app request and are handed on as received;
     * nothing here signs or checks them.
     */
    public static class WxdataBean {
        private int support;
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * package is a Java keyword, so the field is named packageX; this annotation makes Gson
         * read the JSON key "package" into it. Without it the key would be skipped and packageX
         * would stay null.
         */
        @SerializedName("package")
        private String packageX;
        private String sign;

        public int getSupport() {
            return support;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }
    }
}

package com.telvivik.common.bean;

import java.util.List;

/**
 * The ways an order can be paid (code and name), the account balance, and a web payment page
 * (url) used when wx_test is 1.
 */
public class GotopayBean {
    private List<PaylistBean> paylist;
    private String balance;
    private int wx_test;
    private String url;

    public List<PaylistBean> getPaylist() {
        return paylist;
    }

    public String getBalance() {
        return balance;
    }

    public int getWx_test() {
        return wx_test;
    }

    public String getUrl() {
        return url;
    }

    public static class PaylistBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}

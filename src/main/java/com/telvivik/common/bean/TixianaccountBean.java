package com.telvivik.common.bean;

import java.io.Serializable;

/**
 * The withdrawal accounts: bank card and Alipay (each with its holder, number and, for a card,
 * its bank) and whether WeChat is bound; also the member's phone and the balance.
 */
public class TixianaccountBean {
    private String phone;
    private String shopcost;
    private TxinfolistBean txinfolist;

    public String getPhone() {
        return phone;
    }

    public String getShopcost() {
        return shopcost;
    }

    public TxinfolistBean getTxinfolist() {
        return txinfolist;
    }

    public static class TxinfolistBean {
        private AccountBean bankpay;
        private AccountBean mobilealipay;
        private AccountBean weixinpay;

        public AccountBean getBankpay() {
            return bankpay;
        }

        public AccountBean getMobilealipay() {
            return mobilealipay;
        }

        public AccountBean getWeixinpay() {
            return weixinpay;
        }
    }

    /**
     * code names the kind; title is what the rows show; name and account are empty when none is added.
     */
    public static class AccountBean implements Serializable {
        private String code;
        private String title;
        private String name;
        private String account;
        private String bankname;
        private int binding;

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }

        public String getBankname() {
            return bankname;
        }

        public int getBinding() {
            return binding;
        }
    }
}

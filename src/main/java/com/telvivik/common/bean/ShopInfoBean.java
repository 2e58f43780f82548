/*
 * Holds the logged-in member's answer: the shop's name and logo, three type flags (openids,
 * openmess, openpt) and the member record. Only the nested MemberinfoBean is Serializable. It can
 * therefore be passed on by itself, while the outer bean cannot be serialized.
 */
package com.telvivik.common.bean;

import java.io.Serializable;

/**
 * The logged-in member's answer (login and member info): the shop's name, logo and type flags,
 * and the member.
 */
public class ShopInfoBean {
    private String openids;
    private String openmess;
    private String openpt;
    private String shopname;
    private String shoplogo;
    private MemberinfoBean memberinfo;

    public String getOpenids() {
        return openids;
    }

    public String getOpenmess() {
        return openmess;
    }

    public String getOpenpt() {
        return openpt;
    }

    public String getShopname() {
        return shopname;
    }

    public String getShoplogo() {
        return shoplogo;
    }

    public MemberinfoBean getMemberinfo() {
        return memberinfo;
    }

    /**
     * The member: phone is masked for display, truephone is the whole number.
     */
    public static class MemberinfoBean implements Serializable {
        private String uid;
        private String username;
        /**
         * logintype is a String, so match it with equals().
         */
        private String logintype;
        private String phone;
        private String truephone;
        private String logo;

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getLogintype() {
            return logintype;
        }

        public String getPhone() {
            return phone;
        }

        public String getTruephone() {
            return truephone;
        }

        /**
         * The only setter in the class. truephone can change after the bean is built while the
         * masked phone cannot, so the two can disagree.
         */
        public void setTruephone(String truephone) {
            this.truephone = truephone;
        }

        public String getLogo() {
            return logo;
        }
    }
}

package com.telvivik.market.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What shipping an order by express needs: the order and where it goes, and the express companies
 * to choose from.
 */
public class kdfahuowebBean {
    private String dno;
    private String buyername;
    private String buyerphone;
    private String buyeraddress;
    private List<KuaidilistBean> kuaidilist;

    public String getDno() {
        return dno;
    }

    public String getBuyername() {
        return buyername;
    }

    public String getBuyerphone() {
        return buyerphone;
    }

    public String getBuyeraddress() {
        return buyeraddress;
    }

    public List<KuaidilistBean> getKuaidilist() {
        return kuaidilist;
    }

    public static class KuaidilistBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

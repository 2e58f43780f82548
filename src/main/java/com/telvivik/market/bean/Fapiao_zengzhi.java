package com.telvivik.market.bean;

/**
 * The invoice an order asks for: its title and tax number.
 */
public class Fapiao_zengzhi {
    private String title;
    private String taxno;

    public String getTitle() {
        return title;
    }

    public String getTaxno() {
        return taxno;
    }
}

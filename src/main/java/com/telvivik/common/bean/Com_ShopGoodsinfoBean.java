package com.telvivik.common.bean;

/**
 * One takeout or catering goods as its edit screen shows it. count is "" for unlimited stock;
 * spectype "2" has several specs (specs: a line "name,price,stock" each), attrtype "1" attributes,
 * goodstype "2" is a set meal (combo its contents).
 */
public class Com_ShopGoodsinfoBean {
    private String name;
    private String typeid;
    private String typename;
    private String cost;
    private String unit;
    private String img;
    private String count;
    private String spectype;
    private String specs;
    private String attrtype;
    private String attrs;
    private String goodstype;
    private String combo;
    private String instro;
    private String sign;
    private String signimg;
    private String minbuy;
    private String bagcost;

    public String getName() {
        return name;
    }

    public String getTypeid() {
        return typeid;
    }

    public String getTypename() {
        return typename;
    }

    public String getCost() {
        return cost;
    }

    public String getUnit() {
        return unit;
    }

    public String getImg() {
        return img;
    }

    public String getCount() {
        return count;
    }

    public String getSpectype() {
        return spectype;
    }

    public String getSpecs() {
        return specs;
    }

    public String getAttrtype() {
        return attrtype;
    }

    public String getAttrs() {
        return attrs;
    }

    public String getGoodstype() {
        return goodstype;
    }

    public String getCombo() {
        return combo;
    }

    public String getInstro() {
        return instro;
    }

    public String getSign() {
        return sign;
    }

    public String getSignimg() {
        return signimg;
    }

    public String getMinbuy() {
        return minbuy;
    }

    public String getBagcost() {
        return bagcost;
    }
}

package com.telvivik.goodshop.bean;

import java.util.List;

/**
 * A group-buy deal of the shop: name, description, price, category, last valid day, package
 * content, picture-and-text detail, purchase notes, images, the stores it applies to (fdids, comma
 * separated) and whether it is on sale (status "1").
 */
public class GroupDealBean {

    private String id;
    private String name;
    private String desc;
    private String price;
    private String catids;
    private String catidsname;
    private String validto;
    private String content;
    private String detail;
    private String notes;
    private List<String> imgs;
    private String fdids;
    private String status;
    private String statusname;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getPrice() {
        return price;
    }

    public String getCatids() {
        return catids;
    }

    public String getCatidsname() {
        return catidsname;
    }

    public String getValidto() {
        return validto;
    }

    public String getContent() {
        return content;
    }

    public String getDetail() {
        return detail;
    }

    public String getNotes() {
        return notes;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getFdids() {
        return fdids;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusname() {
        return statusname;
    }
}

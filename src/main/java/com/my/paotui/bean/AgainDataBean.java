/*
 * Holds the details of an earlier order as plain fields so the same order can be placed again. It
 * covers the buyer and shop contacts with their coordinates, the order text, type and ids, and a
 * nested Ptotherdata with pricing and delivery figures. Nothing here checks or converts a value:
 * coordinates, distances, weights and costs all stay strings until a caller parses them. Most
 * fields have both a getter and a setter, but three can only be read.
 */
package com.my.paotui.bean;

/**
 * 再来一单数据管理
 */
public class AgainDataBean {

    /**
     * Buyer location and contact. Longitude and latitude are kept as text, so the caller must
     * parse them and deal with null or non-numeric input itself.
     */
    private String buyerlng;
    private String buyerlat;
    private String buyeraddress;
    private String buyerphone;
    private String buyername;
    /**
     * Shop counterparts of the buyer fields, in the same unchecked string form.
     */
    private String shoplng;
    private String shoplat;
    private String shopaddress;
    private String shopphone;
    private String shopname;
    private String content;
    /**
     * Passed through as stored; no code in this class reads or builds its content.
     */
    private String ptserialize;
    private String pttype;
    private String ctid;
    /**
     * Null until it is set or filled in, so a caller must check it before reading any cost figure
     * through its getters.
     */
    private Ptotherdata ptotherdata;
    private String ptname;
    /**
     * These three have getters but no setters. Other classes can read them but never assign them,
     * so they stay null unless something writes the fields directly.
     */
    private String getcontactname;
    private String pt_getaddress_id;
    private String pt_shouaddress_id;

    public String getGetcontactname() {
        return getcontactname;
    }

    public String getPt_getaddress_id() {
        return pt_getaddress_id;
    }

    public String getPt_shouaddress_id() {
        return pt_shouaddress_id;
    }

    public String getBuyerlng() {
        return buyerlng;
    }

    public void setBuyerlng(String buyerlng) {
        this.buyerlng = buyerlng;
    }

    public String getBuyerlat() {
        return buyerlat;
    }

    public void setBuyerlat(String buyerlat) {
        this.buyerlat = buyerlat;
    }

    public String getBuyeraddress() {
        return buyeraddress;
    }

    public void setBuyeraddress(String buyeraddress) {
        this.buyeraddress = buyeraddress;
    }

    public String getBuyerphone() {
        return buyerphone;
    }

    public void setBuyerphone(String buyerphone) {
        this.buyerphone = buyerphone;
    }

    public String getBuyername() {
        return buyername;
    }

    public void setBuyername(String buyername) {
        this.buyername = buyername;
    }

    public String getShoplng() {
        return shoplng;
    }

    public void setShoplng(String shoplng) {
        this.shoplng = shoplng;
    }

    public String getShoplat() {
        return shoplat;
    }

    public void setShoplat(String shoplat) {
        this.shoplat = shoplat;
    }

    public String getShopaddress() {
        return shopaddress;
    }

    public void setShopaddress(String shopaddress) {
        this.shopaddress = shopaddress;
    }

    public String getShopphone() {
        return shopphone;
    }

    public void setShopphone(String shopphone) {
        this.shopphone = shopphone;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPtserialize() {
        return ptserialize;
    }

    public void setPtserialize(String ptserialize) {
        this.ptserialize = ptserialize;
    }

    public String getPttype() {
        return pttype;
    }

    public void setPttype(String pttype) {
        this.pttype = pttype;
    }

    public String getCtid() {
        return ctid;
    }

    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

    public Ptotherdata getPtotherdata() {
        return ptotherdata;
    }

    public void setPtotherdata(Ptotherdata ptotherdata) {
        this.ptotherdata = ptotherdata;
    }

    public String getPtname() {
        return ptname;
    }

    public void setPtname(String ptname) {
        this.ptname = ptname;
    }


    /**
     * Non-static inner class: each instance keeps a reference to an enclosing AgainDataBean. Plain
     * Java code must therefore create it as outer.new Ptotherdata(), not new Ptotherdata().
     */
    public class Ptotherdata {

        private String mapaddress;
        /**
         * The only numeric field in this class. It reads 0 when never set, so a stored 0 can't be
         * told apart from a missing value.
         */
        private int sendtype;
        /**
         * Cost, distance and weight figures are strings. Any arithmetic needs parsing first, and
         * the caller must handle an empty or null value.
         */
        private String addkgcost;
        private String juli;
        private String kgname;
        private String addkmcost;
        private String basecost;
        private String tipcost;
        private String specialtimecost;
        private String categoryid;
        private String category;
        /**
         * Names and values are kept as two separate strings. Nothing here splits or pairs them, so
         * matching a name to its value is up to the caller.
         */
        private String snapcostnames;
        private String snapcostvalues;
        private String snapcost;
        /**
         * A string rather than a boolean, so the caller decides which text means true.
         */
        private String is_nearbuy;
        private String estimatedcost;
        private String weightkg;
        private String timelong;
        private String workprecost;

        public String getMapaddress() {
            return mapaddress;
        }

        public void setMapaddress(String mapaddress) {
            this.mapaddress = mapaddress;
        }

        public String getWorkprecost() {
            return workprecost;
        }

        public void setWorkprecost(String workprecost) {
            this.workprecost = workprecost;
        }

        public String getTimelong() {
            return timelong;
        }

        public void setTimelong(String timelong) {
            this.timelong = timelong;
        }

        /**
         * Accepts any int without a range check; whatever is passed is returned unchanged by
         * getSendtype.
         */
        public void setSendtype(int sendtype) {
            this.sendtype = sendtype;
        }

        public int getSendtype() {
            return sendtype;
        }

        public void setWeightkg(String weightkg) {
            this.weightkg = weightkg;
        }

        public String getWeightkg() {
            return weightkg;
        }

        public void setAddkgcost(String addkgcost) {
            this.addkgcost = addkgcost;
        }

        public String getAddkgcost() {
            return addkgcost;
        }

        public void setKgname(String kgname) {
            this.kgname = kgname;
        }

        public String getKgname() {
            return kgname;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        public String getJuli() {
            return juli;
        }

        public void setAddkmcost(String addkmcost) {
            this.addkmcost = addkmcost;
        }

        public String getAddkmcost() {
            return addkmcost;
        }

        public void setBasecost(String basecost) {
            this.basecost = basecost;
        }

        public String getBasecost() {
            return basecost;
        }

        public void setTipcost(String tipcost) {
            this.tipcost = tipcost;
        }

        public String getTipcost() {
            return tipcost;
        }

        public void setSpecialtimecost(String specialtimecost) {
            this.specialtimecost = specialtimecost;
        }

        public String getSpecialtimecost() {
            return specialtimecost;
        }

        public void setSnapcost(String snapcost) {
            this.snapcost = snapcost;
        }

        public String getSnapcost() {
            return snapcost;
        }

        public void setSnapcostnames(String snapcostnames) {
            this.snapcostnames = snapcostnames;
        }

        public String getSnapcostnames() {
            return snapcostnames;
        }

        public void setSnapcostvalues(String snapcostvalues) {
            this.snapcostvalues = snapcostvalues;
        }

        public String getSnapcostvalues() {
            return snapcostvalues;
        }

        public void setIs_nearbuy(String is_nearbuy) {
            this.is_nearbuy = is_nearbuy;
        }

        public String getIs_nearbuy() {
            return is_nearbuy;
        }

        public void setCategoryid(String categoryid) {
            this.categoryid = categoryid;
        }

        public String getCategoryid() {
            return categoryid;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getCategory() {
            return category;
        }

        public void setEstimatedcost(String estimatedcost) {
            this.estimatedcost = estimatedcost;
        }

        public String getEstimatedcost() {
            return estimatedcost;
        }
    }
}

/*
 * Holds one goods spec as string fields plus one boolean flag; extending LitePalSupport lets
 * LitePal map each instance to a table row, so it can be saved, queried and updated locally
 * through the accessors below.
 */
package com.telvivik.baselib.bean;

import org.litepal.crud.LitePalSupport;

/**
 * A goods spec row kept in the local database while its price and stock are edited.
 */
public class GGdbBean extends LitePalSupport {
    private String ggidzzz;
    private String ggid;
    private String jgnmb;
    private String kcnmb;
    private String spsrzl;
    private String spsrbh;
    private String spsrtxm;
    /**
     * A primitive boolean, so a new row starts with false until the setter is called.
     */
    private boolean ybjboo;

    public String getGgidzzz() {
        return ggidzzz;
    }

    public void setGgidzzz(String ggidzzz) {
        this.ggidzzz = ggidzzz;
    }

    public void setGgid(String ggid) {
        this.ggid = ggid;
    }

    public String getJgnmb() {
        return jgnmb;
    }

    public void setJgnmb(String jgnmb) {
        this.jgnmb = jgnmb;
    }

    public String getKcnmb() {
        return kcnmb;
    }

    public void setKcnmb(String kcnmb) {
        this.kcnmb = kcnmb;
    }

    public String getSpsrzl() {
        return spsrzl;
    }

    public void setSpsrzl(String spsrzl) {
        this.spsrzl = spsrzl;
    }

    public String getSpsrbh() {
        return spsrbh;
    }

    public void setSpsrbh(String spsrbh) {
        this.spsrbh = spsrbh;
    }

    public String getSpsrtxm() {
        return spsrtxm;
    }

    public void setSpsrtxm(String spsrtxm) {
        this.spsrtxm = spsrtxm;
    }

    public boolean isYbjboo() {
        return ybjboo;
    }

    public void setYbjboo(boolean ybjboo) {
        this.ybjboo = ybjboo;
    }
}

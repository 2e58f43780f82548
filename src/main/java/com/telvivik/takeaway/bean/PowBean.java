package com.telvivik.takeaway.bean;

/**
 * A choice of a popup list: its text and whether it is the chosen one.
 */
public class PowBean {

    private String itemcont;
    private boolean figxz;

    public String getItemcont() {
        return itemcont;
    }

    public void setItemcont(String itemcont) {
        this.itemcont = itemcont;
    }

    public boolean isFigxz() {
        return figxz;
    }

    public void setFigxz(boolean figxz) {
        this.figxz = figxz;
    }
}

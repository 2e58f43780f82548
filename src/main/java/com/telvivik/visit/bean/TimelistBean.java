package com.telvivik.visit.bean;

/**
 * One bookable time slot, such as "08:00-09:00"; select is "1" when the shop offers it.
 */
public class TimelistBean {
    private String name;
    private String select;

    public String getName() {
        return name;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }
}

package com.telvivik.common.bean;

import java.util.List;

/**
 * One line of a chart: its title, colour and values.
 */
public class SeriesdataBean {
    private String title;
    private String color;
    private List<String> datas;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public List<String> getDatas() {
        return datas;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
    }
}

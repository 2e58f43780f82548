package com.telvivik.common.bean;

import java.util.List;

/**
 * One line of a chart: its name, colour ("#RRGGBB") and one value per x-axis label.
 */
public class SeriesdataBean {
    private String title;
    private String color;
    private List<String> datas;

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }

    public List<String> getDatas() {
        return datas;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
    }
}

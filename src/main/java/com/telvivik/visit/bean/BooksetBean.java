package com.telvivik.visit.bean;

import java.util.List;

/**
 * Booking settings: the summary of bookable time, the most bookings per slot, how soon a booking
 * may start, the slot interval, the bookable days and the time slots ("select" "1" or "0").
 */
public class BooksetBean {
    private String booktext;
    private String maxydcounts;
    private String fast_hour;
    private String fast_min;
    private String space_hour;
    private String space_min;
    private List<DaylistBean> daylist;
    private List<TimelistBean> timelist;

    public String getBooktext() {
        return booktext;
    }

    public String getMaxydcounts() {
        return maxydcounts;
    }

    public String getFast_hour() {
        return fast_hour;
    }

    public String getFast_min() {
        return fast_min;
    }

    public String getSpace_hour() {
        return space_hour;
    }

    public String getSpace_min() {
        return space_min;
    }

    public List<DaylistBean> getDaylist() {
        return daylist;
    }

    public List<TimelistBean> getTimelist() {
        return timelist;
    }

    public static class DaylistBean {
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
}

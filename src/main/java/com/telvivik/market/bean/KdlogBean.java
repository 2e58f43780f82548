/*
 * Plain holder for the kdlog reply: kdinfo carries the express company name and waybill number,
 * and list carries the track entries, each with a time and a text. It has no setters or
 * constructor, so its values come only from the parsed getKdlog reply.
 */
package com.telvivik.market.bean;

import java.util.List;

/**
 * An order's express: the company and waybill number, and the track, newest first.
 */
public class KdlogBean {
    private KdinfoBean kdinfo;
    private List<ListBean> list;

    public KdinfoBean getKdinfo() {
        return kdinfo;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class KdinfoBean {
        private String kd_name;
        private String kd_no;

        public String getKd_name() {
            return kd_name;
        }

        public String getKd_no() {
            return kd_no;
        }
    }

    public static class ListBean {
        /**
         * The time is kept as the server's text, and nothing here parses or reorders it, so the
         * order of the list is exactly the order of the reply.
         */
        private String time;
        private String content;

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }
    }
}

/*
 * Read-only page holder: paging figures come in the shared PagecontentBean and each row in
 * LoglistBean, whose six fields are all kept as text.
 */
package com.telvivik.visit.bean;

import com.telvivik.common.bean.PagecontentBean;

import java.util.List;

/**
 * One page of the shop's warranty repair logs with the paging figures.
 */
public class RepairlogBean {
    private PagecontentBean pagecontent;
    /**
     * Null, not empty, when the response has no loglist, since no default list is set.
     */
    private List<LoglistBean> loglist;

    public PagecontentBean getPagecontent() {
        return pagecontent;
    }

    public List<LoglistBean> getLoglist() {
        return loglist;
    }

    /**
     * addtime stays a string, so nothing here parses or sorts the rows by time.
     */
    public static class LoglistBean {
        private String orderid;
        private String dno;
        private String content;
        private String statusname;
        private String staffname;
        private String addtime;

        public String getOrderid() {
            return orderid;
        }

        public String getDno() {
            return dno;
        }

        public String getContent() {
            return content;
        }

        public String getStatusname() {
            return statusname;
        }

        public String getStaffname() {
            return staffname;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}

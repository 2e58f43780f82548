/*
 * Pairs one Drawinfo record with a Drawlist list of entries. The record holds a number, reason,
 * cost, content, and a type with its tip; each entry holds a title, tip, time text and its own
 * type. All values are strings and nothing is validated. The record and the list stay null until
 * they are set.
 */
package com.my.paotui.bean;

import java.util.List;

public class BackMoneyBean  {

    private Drawinfo drawinfo;

    private List<Drawlist> drawlist;

    public List<Drawlist> getDrawlist() {
        return drawlist;
    }

    public void setDrawlist(List<Drawlist> drawlist) {
        this.drawlist = drawlist;
    }

    public Drawinfo getDrawinfo() {
        return drawinfo;
    }

    public void setDrawinfo(Drawinfo drawinfo) {
        this.drawinfo = drawinfo;
    }


    /**
     * Inner (non-static) class, so creating one in Java needs an enclosing BackMoneyBean instance,
     * as in outer.new Drawinfo().
     */
    public class Drawinfo {
        private String backnum;
        private String reason;
        /**
         * cost is text like every other field here, so a caller that totals or compares amounts
         * must parse it and handle null.
         */
        private String cost;
        private String content;
        private String rebacktype;
        private String rebacktip;

        public void setBacknum(String backnum) {
             this.backnum = backnum;
         }
        public String getBacknum() {
             return backnum;
         }

        public void setReason(String reason) {
             this.reason = reason;
         }
        public String getReason() {
             return reason;
         }

        public void setCost(String cost) {
             this.cost = cost;
         }
        public String getCost() {
             return cost;
         }

        public void setContent(String content) {
             this.content = content;
         }
        public String getContent() {
             return content;
         }

        public void setRebacktype(String rebacktype) {
             this.rebacktype = rebacktype;
         }
        public String getRebacktype() {
             return rebacktype;
         }

        public void setRebacktip(String rebacktip) {
             this.rebacktip = rebacktip;
         }
        public String getRebacktip() {
             return rebacktip;
         }

    }

    /**
     * Also an inner class of BackMoneyBean. Each entry carries its own rebacktype, separate from
     * the one in Drawinfo, and nothing here keeps the two in step.
     */
    public class Drawlist {
        private String statustitle;
        private String statustip;
        /**
         * Stored exactly as given, with no date parsing or format check.
         */
        private String addtime;
        private String rebacktype;

        public void setStatustitle(String statustitle) {
             this.statustitle = statustitle;
         }
        public String getStatustitle() {
             return statustitle;
         }

        public void setStatustip(String statustip) {
             this.statustip = statustip;
         }
        public String getStatustip() {
             return statustip;
         }

        public void setAddtime(String addtime) {
             this.addtime = addtime;
         }
        public String getAddtime() {
             return addtime;
         }

        public void setRebacktype(String rebacktype) {
             this.rebacktype = rebacktype;
         }
        public String getRebacktype() {
             return rebacktype;
         }

    }
}

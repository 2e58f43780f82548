package com.telvivik.market.bean;

import java.io.Serializable;

/**
 * The shop's delivery and pickup settings: whether it delivers (isps) and offers pickup (isztd),
 * "1" for yes, and their values.
 */
public class DeliverySetBean {
    private String isps;
    private String isztd;
    private PsdatasBean psdatas;

    public String getIsps() {
        return isps;
    }

    public void setIsps(String isps) {
        this.isps = isps;
    }

    public String getIsztd() {
        return isztd;
    }

    public void setIsztd(String isztd) {
        this.isztd = isztd;
    }

    public PsdatasBean getPsdatas() {
        return psdatas;
    }

    public void setPsdatas(PsdatasBean psdatas) {
        this.psdatas = psdatas;
    }

    /**
     * Delivery rules (distance included in the start price, the start price, the charge per
     * further km), delivery hours, a rule of the shop's own, free delivery above an amount, and
     * pickup hours. The editing screens change one instance and post it back on EventBus.
     */
    public static class PsdatasBean implements Serializable {
        private String baslskm;
        private String baslskmcost;
        private String raisekm;
        private String psstarttime;
        private String psendtime;
        private String psrule;
        private String satisfyfree;
        private String satisfycost;
        private String ztstarttime;
        private String ztendtime;

        public String getBaslskm() {
            return baslskm;
        }

        public void setBaslskm(String baslskm) {
            this.baslskm = baslskm;
        }

        public String getBaslskmcost() {
            return baslskmcost;
        }

        public void setBaslskmcost(String baslskmcost) {
            this.baslskmcost = baslskmcost;
        }

        public String getRaisekm() {
            return raisekm;
        }

        public void setRaisekm(String raisekm) {
            this.raisekm = raisekm;
        }

        public String getPsstarttime() {
            return psstarttime;
        }

        public void setPsstarttime(String psstarttime) {
            this.psstarttime = psstarttime;
        }

        public String getPsendtime() {
            return psendtime;
        }

        public void setPsendtime(String psendtime) {
            this.psendtime = psendtime;
        }

        public String getPsrule() {
            return psrule;
        }

        public void setPsrule(String psrule) {
            this.psrule = psrule;
        }

        public String getSatisfyfree() {
            return satisfyfree;
        }

        public void setSatisfyfree(String satisfyfree) {
            this.satisfyfree = satisfyfree;
        }

        public String getSatisfycost() {
            return satisfycost;
        }

        public void setSatisfycost(String satisfycost) {
            this.satisfycost = satisfycost;
        }

        public String getZtstarttime() {
            return ztstarttime;
        }

        public void setZtstarttime(String ztstarttime) {
            this.ztstarttime = ztstarttime;
        }

        public String getZtendtime() {
            return ztendtime;
        }

        public void setZtendtime(String ztendtime) {
            this.ztendtime = ztendtime;
        }
    }
}

package com.telvivik.takeaway.bean;

import java.io.Serializable;

/**
 * The takeaway shop's delivery (isps "1" on) and pickup (isztd "1" on) settings with the delivery
 * values.
 */
public class DeliverySetBean {

    private String isps;
    private String isztd;
    private PsdatasBean psdatas;

    public String getIsps() {
        return isps;
    }

    public String getIsztd() {
        return isztd;
    }

    public PsdatasBean getPsdatas() {
        return psdatas;
    }

    /**
     * The delivery fee, and free delivery (satisfyfree "1") from an order amount (satisfycost) on.
     * FreeShippingFeeActivity changes one instance and posts it back on EventBus.
     */
    public static class PsdatasBean implements Serializable {

        private String pscost;
        private String satisfyfree;
        private String satisfycost;

        public String getPscost() {
            return pscost;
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
    }
}

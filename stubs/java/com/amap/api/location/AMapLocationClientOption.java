// Stand-in for AMap location (needs AMap's servers and native code): the options are kept by no one, since the stand-in client always takes one fix.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setGpsFirst(boolean gpsFirst) {
    }

    public void setHttpTimeOut(long timeout) {
    }

    public void setInterval(long interval) {
    }

    public void setNeedAddress(boolean needAddress) {
    }

    public void setOnceLocation(boolean once) {
    }

    public void setOnceLocationLatest(boolean latest) {
    }

    public void setSensorEnable(boolean sensor) {
    }

    public void setWifiScan(boolean wifiScan) {
    }

    public void setMockEnable(boolean mock) {
    }
}

// Stand-in for AMap location (needs AMap's servers and native code): one fix taken from Android's LocationManager, or error code 12 when the device has none. A fix has no address, so its city is empty.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation {
    private final int errorCode;
    private final String errorInfo;
    private final double latitude, longitude;

    AMapLocation(Location fix) {
        errorCode = fix == null ? 12 : 0;
        errorInfo = fix == null ? "no location fix" : "success";
        latitude = fix == null ? 0 : fix.getLatitude();
        longitude = fix == null ? 0 : fix.getLongitude();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return "";
    }
}

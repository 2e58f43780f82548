// Stand-in for AMap location (needs AMap's servers and native code): receives the stand-in client's fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

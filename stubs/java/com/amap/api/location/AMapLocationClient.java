// Stand-in for AMap location (needs AMap's servers and native code): startLocation hands the device's last known fix (Android's LocationManager) to the listener once, on the main thread; the options are not used.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        Location fix = null;
        try {
            fix = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException e) {
            // no permission: no fix
        }
        AMapLocation location = new AMapLocation(fix);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onLocationChanged(location);
        });
    }

    public void stopLocation() {
    }

    /** Drops the listener, so a fix still on its way reaches nobody. */
    public void onDestroy() {
        listener = null;
    }
}

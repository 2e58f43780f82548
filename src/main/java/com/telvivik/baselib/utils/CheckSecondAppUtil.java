package com.telvivik.baselib.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether Google Maps is installed, which the app takes as the overseas edition (Firebase
 * push, Google navigation, phone area codes).
 */
public class CheckSecondAppUtil {

    public static boolean isExist(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.apps.maps", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

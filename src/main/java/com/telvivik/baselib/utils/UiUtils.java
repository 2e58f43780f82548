/*
 * Static helpers for resources and display metrics. dip2px reads the density from the application
 * context, while the screen-size methods use the context they are given.
 */
package com.telvivik.baselib.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.telvivik.baselib.base.BaseApplication;

/**
 * Resource text, dp conversion, screen size and a double-tap guard.
 */
public class UiUtils {
    /**
     * Time of the last isFastClick call, shared by every caller, so a tap on one button can make a
     * tap on another count as fast.
     */
    private static long lastClickTime;

    public static String getResStr(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    public static DisplayMetrics getDisplayMetrics() {
        return BaseApplication.getAppContext().getResources().getDisplayMetrics();
    }

    public static int dip2px(float dp) {
        // Adding 0.5 before the cast rounds to nearest instead of truncating: 1.5 dp at density
        // 1.5 gives 2.25 + 0.5, which casts to 2.
        return (int) (dp * getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * True when the previous call was less than 500 ms ago.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        // The stamp is updated even when a click is rejected, so taps that keep coming under 500
        // ms apart keep being rejected.
        lastClickTime = now;
        return fast;
    }
}

/*
 * Thin wrappers over Android's Log that use one fixed tag, plus an overload for a tag given by the
 * caller.
 */
package com.telvivik.baselib.utils;

import android.util.Log;

/**
 * Log lines under one tag.
 */
public class LoggerUtils {
    private static final String TAG = "partner";

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

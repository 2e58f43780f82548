/*
 * Wraps one private SharedPreferences file in a process-wide singleton that is created lazily;
 * writes use apply, so later reads see them at once while the disk write happens in the
 * background.
 */
package com.telvivik.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvivik.baselib.base.BaseApplication;

/**
 * The app's key/value store (one SharedPreferences file).
 */
public class SPUtils {
    /**
     * Created on the first getInstance call, so BaseApplication's context must be available by
     * then.
     */
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils() {
        sp = BaseApplication.getAppContext().getSharedPreferences("sp_data", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads calling at the same moment cannot build two instances.
     */
    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    public void put(String key, String value) {
        // apply updates memory at once and writes to disk in the background, reporting no result.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as the empty string, not null.
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}

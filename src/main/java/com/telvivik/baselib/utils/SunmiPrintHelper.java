package com.telvivik.baselib.utils;

import android.util.Log;

import com.telvivik.baselib.bean.PrintOrderDeatil;

/**
 * The built-in printer of Sunmi terminals. Stand-in: the Sunmi printer service is not present
 * here, so sunmiPrinter stays NoSunmiPrinter and the callers print over Bluetooth instead.
 */
public class SunmiPrintHelper {
    public static final int NoSunmiPrinter = 0;
    public static final int FoundSunmiPrinter = 1;
    private static final SunmiPrintHelper INSTANCE = new SunmiPrintHelper();

    public int sunmiPrinter = NoSunmiPrinter;

    public static SunmiPrintHelper getInstance() {
        return INSTANCE;
    }

    public void printExample(PrintOrderDeatil order) {
        Log.i("SunmiPrint", "no Sunmi printer for " + order.getHeadtopcontent());
    }
}

package com.telvivik.baselib.utils;

/**
 * Number text helpers.
 */
public class ArithUtil {

    /**
     * Drops trailing zeros of a decimal and a dot left alone: "12.50" gives "12.5", "12.00" gives
     * "12".
     */
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return s;
    }
}

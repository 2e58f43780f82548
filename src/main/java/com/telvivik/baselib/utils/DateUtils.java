package com.telvivik.baselib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting.
 */
public class DateUtils {

    public static String date2string(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * The current time as HH:mm:ss.
     */
    public static String getNowhms() {
        return date2string(new Date(), "HH:mm:ss");
    }

    /**
     * A duration in seconds as days, hours, minutes and seconds, each followed by its word;
     * leading zero units are left out: 3725 gives "1" + hour + "2" + minute + "5" + second.
     */
    public static String secondToTime(String day, String hour, String minute, String second, long seconds) {
        long d = seconds / 86400;
        long h = seconds % 86400 / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        StringBuilder sb = new StringBuilder();
        if (d > 0) {
            sb.append(d).append(day);
        }
        if (d > 0 || h > 0) {
            sb.append(h).append(hour);
        }
        if (d > 0 || h > 0 || m > 0) {
            sb.append(m).append(minute);
        }
        return sb.append(s).append(second).toString();
    }
}

package com.telvivik.baselib.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.telvivik.baselib.base.BaseApplication;

import java.util.HashMap;

/**
 * Request fields, phone calls, versions and small text helpers.
 */
public class AppUtils {

    /**
     * The form fields every request carries: the language and, when asked, the login fields.
     */
    public static HashMap<String, String> setNetMap(HashMap<String, String> map, boolean withLogin) {
        if (map == null) {
            map = new HashMap<>();
        }
        SPUtils sp = SPUtils.getInstance();
        if (withLogin) {
            map.put("loginuid", sp.getString("uid"));
            map.put("loginpwd", sp.getString("password"));
            map.put("logintype", sp.getString("logintype"));
        }
        map.put("lang", sp.getString("LANGUAGE", "zh_cn"));
        return map;
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * A phone number: digits, optionally after "+", 5 to 15 of them.
     */
    public static boolean isPhoneNumberValid(String phone) {
        return phone != null && phone.matches("\\+?\\d{5,15}");
    }

    public static PackageInfo getPackageInfo() {
        Context context = BaseApplication.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Compares dotted versions part by part: positive when version1 is newer, 0 when equal.
     */
    public static int compareVersion(String version1, String version2) {
        String[] a = version1.split("\\.");
        String[] b = version2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * Keeps at most maxLength characters (spaces left out) and groups them by four with spaces:
     * "123456789" gives "1234 5678 9".
     */
    public static String addSpeaceByNumber(String text, int maxLength) {
        String plain = text.replace(" ", "");
        if (plain.length() > maxLength) {
            plain = plain.substring(0, maxLength);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < plain.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(plain.charAt(i));
        }
        return sb.toString();
    }

    public static void copyToClipboard(String text) {
        Context context = BaseApplication.getAppContext();
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}

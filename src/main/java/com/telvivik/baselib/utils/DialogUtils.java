/*
 * Shows an alert with the given message and one positive button whose click dismisses it; the
 * resource overload resolves its text first.
 */
package com.telvivik.baselib.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

/**
 * A reminder: the text and one button that closes it.
 */
public class DialogUtils {

    public static void showRemindDialog(Context context, String text, FragmentManager fm) {
        new AlertDialog.Builder(context)
                .setMessage(text)
                .setPositiveButton("知道了", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void showRemindDialog(Context context, int textRes, FragmentManager fm) {
        // Resolves the string resource through the context so both overloads build the same
        // dialog.
        showRemindDialog(context, context.getString(textRes), fm);
    }
}

package com.telvivik.common.view.datepicker;

import android.content.Context;

import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;

import java.util.Date;

import jsc.kit.wheel.dialog.DateTimeWheelDialog;

/**
 * A bottom date picker between two times: a title, cancel, and a confirm button (sub) that hands
 * the picked time to the callback.
 */
public class CustomDatePicker {
    private final DateTimeWheelDialog dialog;

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    public CustomDatePicker(Context context, String title, String sub, Callback callback, long beginTime, long endTime) {
        dialog = new DateTimeWheelDialog(context);
        dialog.setTitle(title);
        dialog.setCancelButton(UiUtils.getResStr(context, R.string.base_cancel), null);
        dialog.setOKButton(sub, (v, date) -> {
            callback.onTimeSelected(date.getTime());
            return false;
        });
        dialog.setDateArea(new Date(beginTime), new Date(endTime), false);
        setCanShowPreciseTime(true);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    /** With the time, hours and minutes are picked too. */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        dialog.configShowUI(canShowPreciseTime ? DateTimeWheelDialog.SHOW_YEAR_MONTH_DAY_HOUR_MINUTE : DateTimeWheelDialog.SHOW_YEAR_MONTH_DAY);
    }

    /** The wheels of the dialog stand-in stop at their ends either way. */
    public void setScrollLoop(boolean canLoop) {
    }

    /** The dialog stand-in shows without animation either way. */
    public void setCanShowAnim(boolean canShowAnim) {
    }

    /** Opens on the given time ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm"). */
    public void show(String dateStr) {
        long time = DateFormatUtils.str2Long(dateStr, dateStr.length() > 10);
        if (time != -1) {
            dialog.updateSelectedDate(new Date(time));
        }
        dialog.show();
    }

    public void onDestroy() {
        dialog.dismiss();
    }
}

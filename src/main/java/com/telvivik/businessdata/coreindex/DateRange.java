/*
 * Keeps the start and end day strings and three labels. Each pick sets both days, relabels and
 * then runs the reload callback; construction only sets and shows the default. Both pickers are
 * bounded from a fixed first day to now.
 */
package com.telvivik.businessdata.coreindex;

import android.app.Activity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.businessdata.R;
import com.telvivik.common.view.datepicker.CustomDatePicker;
import com.telvivik.common.view.datepicker.DateFormatUtils;

import java.util.Calendar;

/**
 * The days a data screen shows: the last 7 days at first, then a picked start and end day or the
 * whole month of a picked day. Each pick is shown and reloads the screen.
 */
public class DateRange {
    private String start;
    private String end;
    private final Activity activity;
    private final TextView range;
    private final TextView day;
    private final TextView month;
    private final Runnable reload;

    public DateRange(Activity activity, TextView range, TextView day, TextView month, Runnable reload) {
        this.activity = activity;
        this.range = range;
        this.day = day;
        this.month = month;
        this.reload = reload;
        end = DateFormatUtils.long2Str(System.currentTimeMillis(), false);
        // Six days back, not seven, because both ends count: if today is the 15th, the range runs
        // from the 9th to the 15th, 7 days.
        start = DateFormatUtils.long2Str(System.currentTimeMillis() - 6 * 86400000L, false);
        show(true);
    }

    public String start() {
        return start;
    }

    public String end() {
        return end;
    }

    public void pickDays() {
        // The end picker opens only from the start picker's callback, and the fields change only
        // after both days are chosen.
        pick(R.string.com_s111, first -> pick(R.string.com_s112, last -> {
            start = DateFormatUtils.long2Str(first, false);
            end = DateFormatUtils.long2Str(last, false);
            show(true);
            reload.run();
        }));
    }

    public void pickMonth() {
        pick(R.string.busdata_month, picked -> {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(picked);
            // Month from any picked day: set the 1st for the start, then move a month ahead and a
            // day back for the end. The 10th of a 30-day month gives the 1st and the 30th.
            c.set(Calendar.DAY_OF_MONTH, 1);
            start = DateFormatUtils.long2Str(c.getTimeInMillis(), false);
            c.add(Calendar.MONTH, 1);
            c.add(Calendar.DAY_OF_MONTH, -1);
            end = DateFormatUtils.long2Str(c.getTimeInMillis(), false);
            // false marks the month label as active instead of the day label.
            show(false);
            reload.run();
        });
    }

    private void pick(int title, CustomDatePicker.Callback callback) {
        CustomDatePicker picker = new CustomDatePicker(activity, UiUtils.getResStr(activity, title), UiUtils.getResStr(activity, R.string.com_s114),
                callback, DateFormatUtils.str2Long("2020-01-01", false), System.currentTimeMillis());
        picker.setCanShowPreciseTime(false);
        // The picker opens on the current end day and hides the time of day.
        picker.show(end);
    }

    private void show(boolean days) {
        range.setText(activity.getString(R.string.busdata_range, start, end));
        day.setTextColor(ContextCompat.getColor(activity, days ? R.color.theme : R.color.color_666666));
        month.setTextColor(ContextCompat.getColor(activity, days ? R.color.color_666666 : R.color.theme));
    }
}

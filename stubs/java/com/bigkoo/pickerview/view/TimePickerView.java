// Stand-in for Android-PickerView (not served by the registry here): a bottom dialog with one NumberPicker per chosen field; returnData() hands the picked time, kept within the range, to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder builder;
    private final Calendar selected;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Dialog dialog;

    public TimePickerView(TimePickerBuilder b) {
        builder = b;
        selected = (Calendar) (b.date != null ? b.date : Calendar.getInstance()).clone();
        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        ViewGroup wheels = null;
        if (b.layoutRes != 0) {
            View custom = LayoutInflater.from(b.context).inflate(b.layoutRes, root, false);
            root.addView(custom);
            View host = custom.findViewById(b.context.getResources().getIdentifier("timepicker", "id", b.context.getPackageName()));
            if (host instanceof ViewGroup) wheels = (ViewGroup) host;
            if (b.customListener != null) b.customListener.customLayout(custom);
        }
        if (wheels == null) {
            wheels = new LinearLayout(b.context);
            root.addView(wheels);
        }
        // Only the year wheel follows the range; month and day wheels always span a whole year,
        // and returnData pulls a time outside the range back to its end, whereas the library's
        // wheels narrow months and days at the range ends.
        int[] min = {b.startDate != null ? b.startDate.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {b.endDate != null ? b.endDate.get(Calendar.YEAR) : 2100, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (i >= b.type.length || !b.type[i]) continue;
            NumberPicker p = new NumberPicker(b.context);
            String label = b.labels[i] == null ? "" : b.labels[i];
            p.setFormatter(v -> String.format(Locale.ROOT, "%02d", v) + label);
            p.setMinValue(min[i]);
            p.setMaxValue(max[i]);
            p.setValue(selected.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            p.setOnValueChangedListener((picker, oldValue, newValue) -> fixDays());
            wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            pickers[i] = p;
        }
        fixDays();
        dialog = new Dialog(b.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private Calendar picked() {
        Calendar c = (Calendar) selected.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null && i != 2) c.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
        }
        int day = pickers[2] != null ? pickers[2].getValue() : selected.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    /** The day wheel ends at the last day of the picked month. */
    private void fixDays() {
        if (pickers[2] != null) pickers[2].setMaxValue(picked().getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void returnData() {
        Calendar c = picked();
        if (builder.startDate != null && c.before(builder.startDate)) c = (Calendar) builder.startDate.clone();
        if (builder.endDate != null && c.after(builder.endDate)) c = (Calendar) builder.endDate.clone();
        // The view argument is always null here, whereas the library passes the view that was
        // clicked.
        builder.listener.onTimeSelect(c.getTime(), null);
    }
}

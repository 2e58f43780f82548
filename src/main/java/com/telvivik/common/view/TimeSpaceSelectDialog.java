/*
 * Bottom-anchored dialog with two NumberPickers, hours 0 to 23 and minutes 0 to 59. Each call to
 * show inflates a fresh layout, preselects the pickers from "h:m" text and installs a confirm
 * handler; that handler passes the picked values to the listener set through
 * setOnMiddlePopClickListener and then dismisses. The Dialog itself is created once and reused
 * across shows.
 */
package com.telvivik.common.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.telvivik.common.R;

/**
 * Bottom dialog picking a span of hours (0-23) and minutes (0-59). Confirm reports "h:m", the hours
 * and the minutes, then closes.
 */
public class TimeSpaceSelectDialog {
    private final Dialog dialog;
    private final Context ctx;
    /**
     * Read when confirm is tapped, not when show runs, so a listener set after show still gets the
     * result; with none, confirm just closes.
     */
    private OnMiddlePopClickListener listener;

    public TimeSpaceSelectDialog(Context context) {
        this.ctx = context;
        dialog = new Dialog(context, R.style.base_MyDialogStyle);
    }

    /**
     * selected, "h:m", preselects the pickers; empty starts them at 0.
     */
    public void show(String title, String selected) {
        View view = View.inflate(ctx, R.layout.com_dialog_time_space, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        NumberPicker hour = picker(view, R.id.np_hour, 23);
        NumberPicker min = picker(view, R.id.np_min, 59);
        // selected must not be null. An empty string splits to one part and "1:2:3" to three, so
        // both are skipped and the pickers stay at 0; a part that is not a number throws
        // NumberFormatException.
        String[] hm = selected.split(":");
        if (hm.length == 2) {
            hour.setValue(Integer.parseInt(hm[0]));
            min.setValue(Integer.parseInt(hm[1]));
        }
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (listener != null) {
                // Values are not zero-padded: 7 hours and 5 minutes report "7:5", "7" and "5".
                listener.onclick(hour.getValue() + ":" + min.getValue(), hour.getValue() + "", min.getValue() + "");
            }
            dialog.dismiss();
        });
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private static NumberPicker picker(View view, int id, int max) {
        NumberPicker picker = view.findViewById(id);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        return picker;
    }

    public void setOnMiddlePopClickListener(OnMiddlePopClickListener listener) {
        this.listener = listener;
    }

    public interface OnMiddlePopClickListener {
        void onclick(String time, String hour, String min);
    }
}

// Stand-in for jsc wheel dialog (not served by the registry here): a bottom dialog with a title, cancel and OK buttons and NumberPickers for year, month, day, hour and minute within a date range; the buttons hand the picked date to their callbacks.
package jsc.kit.wheel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeWheelDialog extends Dialog {
    public static final int SHOW_YEAR = 0, SHOW_YEAR_MONTH = 1, SHOW_YEAR_MONTH_DAY = 2, SHOW_YEAR_MONTH_DAY_HOUR = 3,
            SHOW_YEAR_MONTH_DAY_HOUR_MINUTE = 4;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    /** Gets the clicked button and the picked date; returning true keeps the dialog open. */
    public interface OnClickCallBack {
        boolean callBack(View v, Date selectedDate);
    }

    private final TextView titleView;
    private final Button cancelButton, okButton;
    private final NumberPicker[] pickers = new NumberPicker[5];
    private Date start, end;

    public DateTimeWheelDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context), bar = new LinearLayout(context), wheels = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        cancelButton = new Button(context);
        okButton = new Button(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(cancelButton);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(okButton);
        int[] min = {1900, 1, 1, 0, 0}, max = {2100, 12, 31, 23, 59};
        for (int i = 0; i < 5; i++) {
            NumberPicker p = new NumberPicker(context);
            p.setFormatter(v -> String.format(Locale.ROOT, "%02d", v));
            p.setMinValue(min[i]);
            p.setMaxValue(max[i]);
            p.setOnValueChangedListener((picker, oldValue, newValue) -> fixDays());
            wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            pickers[i] = p;
        }
        root.addView(bar);
        root.addView(wheels);
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        configShowUI(SHOW_YEAR_MONTH_DAY_HOUR_MINUTE);
        updateSelectedDate(new Date());
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** Shows the wheels from year down to the given level (SHOW_*). */
    public void configShowUI(int showLevel) {
        for (int i = 0; i < 5; i++) pickers[i].setVisibility(i <= showLevel ? View.VISIBLE : View.GONE);
    }

    public void setCancelButton(CharSequence text, OnClickCallBack callBack) {
        setButton(cancelButton, text, callBack);
    }

    public void setOKButton(CharSequence text, OnClickCallBack callBack) {
        setButton(okButton, text, callBack);
    }

    private void setButton(Button button, CharSequence text, OnClickCallBack callBack) {
        button.setText(text);
        button.setOnClickListener(v -> {
            if (callBack == null || !callBack.callBack(v, picked().getTime())) dismiss();
        });
    }

    /** The years offered run from start to end; picked dates are kept within them. */
    public void setDateArea(Date start, Date end, boolean recoverToStartDate) {
        this.start = start;
        this.end = end;
        Calendar c = Calendar.getInstance();
        c.setTime(start);
        pickers[0].setMinValue(c.get(Calendar.YEAR));
        c.setTime(end);
        pickers[0].setMaxValue(c.get(Calendar.YEAR));
        if (recoverToStartDate) updateSelectedDate(start);
    }

    public void updateSelectedDate(Date date) {
        if (start != null && date.before(start)) date = start;
        if (end != null && date.after(end)) date = end;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        pickers[2].setMaxValue(31);
        for (int i = 0; i < 5; i++) pickers[i].setValue(c.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        fixDays();
    }

    private Calendar picked() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1, pickers[3].getValue(), pickers[4].getValue());
        c.set(Calendar.DAY_OF_MONTH, Math.min(pickers[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (start != null && c.getTime().before(start)) c.setTime(start);
        if (end != null && c.getTime().after(end)) c.setTime(end);
        return c;
    }

    /** The day wheel ends at the last day of the picked month. */
    private void fixDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
        pickers[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}

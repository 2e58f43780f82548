/*
 * Drives the booking settings screens in Robolectric against the Backend, then reads the stored
 * settings back with visit("bookset") to check what was saved. The first two tests use
 * SetYdszActivity: they set the count field and the earliest-time span picked in a dialog, and
 * check that an empty count is refused. The last two use SetYdtimeActivity: they toggle days and
 * slots, change the interval so the slot list is rebuilt, and check that the first day stays on
 * and that at least one slot is required. Each test waits for the Backend's initial values (3
 * days, 3 slots, count 5, 2小时30分钟) before changing anything.
 */
package com.telvivik.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.telvivik.visit.visitoperat.setydsz.SetYdszActivity;
import com.telvivik.visit.visitoperat.setydsz.setydtime.SetYdtimeActivity;

import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Booking settings: count and earliest time, then bookable days, interval and slots. */
public class BookingSettingsTest extends VisitTest {

    /** Picks hours and minutes in the open time span dialog and confirms. */
    private static void pickSpan(int hour, int min) {
        // Reads the most recently shown dialog, so this must be called right after the tap that
        // opens the span dialog; otherwise the pickers of an older dialog would be set.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.np_hour)).setValue(hour);
        ((NumberPicker) dialog.findViewById(R.id.np_min)).setValue(min);
        // Only confirming with tv_sure applies the picked values to the screen's label.
        tap(dialog.findViewById(R.id.tv_sure));
    }

    @Test
    public void countAndEarliestTimeSaved() throws Exception {
        SetYdszActivity booking = start(SetYdszActivity.class, new Intent());
        // The settings arrive asynchronously, so this wait comes first and the plain asserts after
        // it can rely on a finished load.
        waitText(booking, R.id.tv_ydsjxz, "可预订3天，3个时段");
        assertEquals("5", text(booking, R.id.edit_srxzds));
        assertEquals("2小时30分钟", text(booking, R.id.tv_zksmxz));

        tap(booking.findViewById(R.id.ll_zksmxz));
        // Hour 1 and minute 15 become "1小时15分钟", so the label puts the hour picker's value before
        // the minute picker's.
        pickSpan(1, 15);
        assertEquals("1小时15分钟", text(booking, R.id.tv_zksmxz));
        ((EditText) booking.findViewById(R.id.edit_srxzds)).setText("8");
        tap(booking.findViewById(R.id.tv_sure));
        // The screen finishes only after a successful save, so once it is finishing the Backend
        // already holds the new values.
        Backend.idleUntil(booking::isFinishing);
        String saved = visit("bookset");
        // The contains check depends on the exact key order and on the count, hour and minute
        // being stored as separate quoted strings.
        assertTrue(saved, saved.contains("\"maxydcounts\":\"8\",\"fast_hour\":\"1\",\"fast_min\":\"15\""));
    }

    @Test
    public void emptyCountIsRefused() throws Exception {
        SetYdszActivity booking = start(SetYdszActivity.class, new Intent());
        // Clearing the field before the loaded "5" arrives would be undone by the load.
        waitText(booking, R.id.edit_srxzds, "5");
        ((EditText) booking.findViewById(R.id.edit_srxzds)).setText("");
        tap(booking.findViewById(R.id.tv_sure));
        waitToast("请输入1-999的预订数");
        assertFalse(booking.isFinishing());
    }

    @Test
    public void savedSlotsComeBackOnReload() throws Exception {
        SetYdszActivity booking = start(SetYdszActivity.class, new Intent());
        tap(booking.findViewById(R.id.ll_ydsjxz));
        SetYdtimeActivity time = next(SetYdtimeActivity.class);
        // Waits for 7 day rows and 5 time rows, so row() can find view holders for them.
        Backend.idleUntil(() -> count(time, R.id.recycle_view_day) == 7 && count(time, R.id.recycle_view_time) == 5);
        // Row 3 is the fourth day; selecting it brings the count to 4 days, as the saved booktext
        // shows later.
        tap(row(time, R.id.recycle_view_day, 3));

        tap(time.findViewById(R.id.tv_time_sz));
        // A 1 hour interval rebuilds the slot list, going from 5 rows to 10.
        pickSpan(1, 0);
        Backend.idleUntil(() -> count(time, R.id.recycle_view_time) == 10);
        assertEquals("1小时0分钟", text(time, R.id.tv_time_jg));
        // Rows 0 and 9 are selected, so the saved summary counts 2 slots and includes the last
        // one, "17:00-18:00".
        tap(row(time, R.id.recycle_view_time, 0));
        tap(row(time, R.id.recycle_view_time, 9));
        tap(time.findViewById(R.id.toolbar_right));
        Backend.idleUntil(time::isFinishing);

        // A fresh screen must rebuild the 10 rows from the stored interval, which shows the
        // interval was saved and not only kept on the earlier screen.
        SetYdtimeActivity reloaded = start(SetYdtimeActivity.class, new Intent());
        Backend.idleUntil(() -> count(reloaded, R.id.recycle_view_time) == 10);
        String saved = visit("bookset");
        assertTrue(saved, saved.contains("\"booktext\":\"可预订4天，2个时段\""));
        assertTrue(saved.contains("{\"name\":\"第4天\",\"select\":\"1\"}"));
        assertTrue(saved.contains("{\"name\":\"17:00-18:00\",\"select\":\"1\"}"));
        assertEquals("1小时0分钟", text(reloaded, R.id.tv_time_jg));
    }

    @Test
    public void firstDayStaysAndNoSlotIsRefused() throws Exception {
        SetYdtimeActivity time = start(SetYdtimeActivity.class, new Intent());
        Backend.idleUntil(() -> count(time, R.id.recycle_view_time) == 5);
        // Tapping the first day does not deselect it; the screen only shows a toast.
        tap(row(time, R.id.recycle_view_day, 0));
        waitToast("第一天不能取消");
        tap(time.findViewById(R.id.ll_timeqx));
        // After the second tap no slot is selected, as the refusal toast that follows shows.
        tap(time.findViewById(R.id.ll_timeqx));
        tap(time.findViewById(R.id.toolbar_right));
        waitToast("请选择可预订时段");
        assertFalse(time.isFinishing());
        // The Backend still holds the initial summary, so the refused save sent nothing.
        assertTrue(visit("bookset").contains("可预订3天，3个时段"));
    }
}

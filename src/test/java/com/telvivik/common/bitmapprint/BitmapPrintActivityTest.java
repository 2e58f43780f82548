/*
 * Builds BitmapPrintActivity from the ticket BLEPrintUtilTest prepares for order 501, after that
 * helper's login, then drains the main looper and reads the printed content back from the views.
 * Each row's texts are joined with single spaces, so one assertion covers a whole row.
 */
package com.telvivik.common.bitmapprint;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.telvivik.common.R;
import com.telvivik.common.utils.BLEPrintUtilTest;

import cn.zentalin.xiaoling.partner.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The bitmap ticket: an order's print content laid out in views. */
public class BitmapPrintActivityTest extends AppTest {

    /**
     * Casts the view found in the row to TextView, so an id that points at another kind of view in
     * that row layout fails here with a ClassCastException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheOrdersTicket() {
        BLEPrintUtilTest.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BitmapPrintActivity.class).putExtra("prints", BLEPrintUtilTest.ticket("501"));
        BitmapPrintActivity activity = Robolectric.buildActivity(BitmapPrintActivity.class, intent).setup().get();
        // Idling the main looper runs the work posted during setup, so the recycler views have
        // bound their rows before getChildAt reads them.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("鲜味外卖店", activity.tv_title.getText().toString());
        assertEquals("#12 外卖订单", activity.tv_title_two.getText().toString());
        View goods = activity.recycle_goods.getChildAt(0);
        // The first goods row joins its title, center and value cells, so a single compared string
        // fixes all three cells and their order.
        assertEquals("宫保鸡丁 x2 ¥36.00", text(goods, R.id.tv_title) + " " + text(goods, R.id.tv_center) + " " + text(goods, R.id.tv_value));
        assertEquals(2, activity.recycle_goods.getChildCount());
        View total = activity.recycle_total_price.getChildAt(0);
        assertEquals("实付 ¥81.50", text(total, R.id.tv_title) + " " + text(total, R.id.tv_value));
        assertEquals("少放辣，多给两双筷子", activity.tv_remark.getText().toString());
        assertEquals(3, activity.recycle_user.getChildCount());
    }
}

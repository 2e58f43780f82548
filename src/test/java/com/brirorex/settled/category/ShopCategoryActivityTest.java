/*
 * Opens the category picker for a station and shop type, picks the first top-level category and
 * both of its children, and checks that confirming returns RESULT_OK with the ids and the names
 * joined by commas.
 */
package com.brirorex.settled.category;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.settled.R;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The category picker: a shop type's first level from the stand-in, children of the tapped one, several chosen. */
public class ShopCategoryActivityTest extends AppTest {

    /**
     * A RecyclerView creates no rows until it is measured and laid out, and
     * findViewHolderForAdapterPosition returns null for a row that has not been laid out; the
     * fixed 1000 by 2000 size leaves room for every row used here.
     */
    private static void click(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void pickerReturnsTheChosenIdsAndNames() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopCategoryActivity.class).putExtra("adcode", "420000").putExtra("type", "1");
        ShopCategoryActivity picker = Robolectric.buildActivity(ShopCategoryActivity.class, intent).setup().get();
        RecyclerView left = picker.findViewById(R.id.rv_left);
        RecyclerView right = picker.findViewById(R.id.rv_right);
        // The left list is filled from the backend's answer; the right list fills only after a
        // left row is tapped.
        Backend.idleUntil(() -> left.getAdapter().getItemCount() == 2);
        click(left, 0);
        Backend.idleUntil(() -> right.getAdapter().getItemCount() == 2);
        click(right, 0);
        click(right, 1);

        picker.findViewById(R.id.toolbar_right).performClick();
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("1", result.getStringExtra("onecatid"));
        assertEquals("美食", result.getStringExtra("onename"));
        // Choosing two children gives "11,12", with their names in the same comma-joined order.
        assertEquals("11,12", result.getStringExtra("twocatid"));
        assertEquals("快餐简餐,奶茶饮品", result.getStringExtra("twoname"));
    }
}

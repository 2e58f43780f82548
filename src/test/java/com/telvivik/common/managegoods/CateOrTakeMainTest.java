/*
 * Logs in a shop with openids "1,2", routes to the combined management screen and reaches its
 * takeout and catering fragments. The search and category icons act on the current segment tab. On
 * takeout they open TakeoutSearchActivity and a category dialog that reloads the takeout list.
 * After switching to catering, search opens CateringSearchActivity, and the category icon opens no
 * new alert dialog.
 */
package com.telvivik.common.managegoods;

import static com.telvivik.common.managegoods.Goods.next;
import static com.telvivik.common.managegoods.Goods.tap;
import static com.telvivik.common.managegoods.Goods.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvivik.common.R;
import com.telvivik.common.managegoods.cateortakeoutmanage.CateOrTakeMainActivity;
import com.telvivik.common.managegoods.cateringmanage.cateringmain.CateringMainFrag;
import com.telvivik.common.managegoods.cateringmanage.cateringsearch.CateringSearchActivity;
import com.telvivik.common.managegoods.takeoutmanage.takeoutmain.TakeOutMainFrag;
import com.telvivik.common.managegoods.takeoutmanage.takesearch.TakeoutSearchActivity;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** A shop with takeout and catering: both lists as tabs, search and categories going to the current tab. */
public class CateOrTakeMainTest extends AppTest {

    /**
     * Returns the first attached fragment of the requested type. Failing with the class name shows
     * which tab was never added.
     */
    private static <T extends Fragment> T frag(CateOrTakeMainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getName());
    }

    @Test
    public void searchAndCategoriesGoToTheCurrentTab() throws Exception {
        // openids "1,2" gives the shop both takeout and catering, so both fragments are expected.
        Goods.login("103", "1,2");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/common/cateortakeoutmanage").navigation();
        // The route's start is awaited, then taken off the queue to build the activity.
        Backend.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        CateOrTakeMainActivity main = Robolectric.buildActivity(CateOrTakeMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TakeOutMainFrag takeout = frag(main, TakeOutMainFrag.class);
        // The takeout list first settles on the single dish 双人套餐.
        Backend.idleUntil(() -> texts(takeout.recycleViewRight, R.id.tv_name).equals(List.of("双人套餐")));

        tap(main.findViewById(R.id.iv_search));
        next(main, TakeoutSearchActivity.class);
        tap(main.findViewById(R.id.iv_typess));
        Backend.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog types = ShadowAlertDialog.getLatestAlertDialog();
        // Choosing item 1 in the category dialog reloads the takeout list to 炸鸡翅 and moves its
        // category tabs to position 1.
        shadowOf(types).clickOnItem(1);
        Backend.idleUntil(() -> texts(takeout.recycleViewRight, R.id.tv_name).equals(List.of("炸鸡翅")));
        assertEquals(1, takeout.tabLayout.getSelectedTabPosition());

        // The second segment tab is clicked through the segment view's first child.
        tap(((ViewGroup) ((ViewGroup) main.findViewById(R.id.segment_tab)).getChildAt(0)).getChildAt(1));
        CateringMainFrag catering = frag(main, CateringMainFrag.class);
        Backend.idleUntil(() -> texts(catering.recycleViewRight, R.id.tv_name).equals(List.of("水煮牛肉")));
        tap(main.findViewById(R.id.iv_search));
        next(main, CateringSearchActivity.class);
        tap(main.findViewById(R.id.iv_typess));
        // The latest alert dialog is still the takeout one, so the category icon on the catering
        // tab opened no alert dialog.
        assertEquals(types, ShadowAlertDialog.getLatestAlertDialog());
    }
}

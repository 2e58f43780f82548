/*
 * Robolectric tests of the Wi-Fi printer settings screens. They open PrintWifiActivity through its
 * ARouter path, move a printer from recyclerViewBy into recyclerViewLj, and delete a printer. They
 * also add a printer through PrintAddWifiActivity and edit one from its settings button. Each test
 * builds its activities, drives them with clicks and typed text, and waits on Backend.idleUntil
 * until the lists show the expected names, because the lists fill after requests return. In the
 * add and edit tests the list activity is paused and resumed after the editor finishes, and only
 * then are the new rows checked.
 */
package com.telvivik.common.mine.printset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvivik.common.R;
import com.telvivik.common.utils.BLEPrintUtilTest;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Print settings: the shop's Wi-Fi printers listed, switched, deleted and added through the stand-in. */
public class PrintWifiActivityTest extends AppTest {

    /**
     * Runs before each test, so every screen opens as the logged-in shop that
     * BLEPrintUtilTest.login sets up.
     */
    @Before
    public void login() {
        BLEPrintUtilTest.login();
    }

    /**
     * Only children that are laid out count, in their order on screen. A row scrolled out of view
     * would be missing from the result, and an empty list gives an empty result.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /**
     * The id must belong to an EditText in the add screen, or the cast fails.
     */
    private static void type(PrintAddWifiActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void printSetRouteListsSwitchesAndDeletesPrinters() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Navigating by route only queues a started intent on the application. The activity is
        // then built from that same intent, so it gets the extras the route added.
        ARouter.getInstance().build("/common/printset").navigation();
        // peekNextStartedActivity only looks at the queue. getNextStartedActivity below removes
        // the intent, so the wait must come first.
        Backend.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        PrintWifiActivity activity = Robolectric.buildActivity(PrintWifiActivity.class, started).setup().get();
        // The list is expected to start with 前台打印机 in recyclerViewLj and 后厨打印机 in recyclerViewBy.
        Backend.idleUntil(() -> names(activity.recyclerViewLj).equals(List.of("前台打印机")));
        assertEquals(List.of("后厨打印机"), names(activity.recyclerViewBy));

        // btn_on on the recyclerViewBy row is expected to move that printer into recyclerViewLj,
        // after the one already there.
        activity.recyclerViewBy.getChildAt(0).findViewById(R.id.btn_on).performClick();
        Backend.idleUntil(() -> names(activity.recyclerViewLj).equals(List.of("前台打印机", "后厨打印机")));
        // Deleting the first recyclerViewLj row leaves only 后厨打印机, and recyclerViewBy stays empty
        // after the move.
        activity.recyclerViewLj.getChildAt(0).findViewById(R.id.btn_del_lj).performClick();
        Backend.idleUntil(() -> names(activity.recyclerViewLj).equals(List.of("后厨打印机")));
        assertEquals(List.of(), names(activity.recyclerViewBy));
    }

    @Test
    public void addedPrinterIsListedAndABadAddressIsRefused() throws Exception {
        ActivityController<PrintWifiActivity> list = Robolectric.buildActivity(PrintWifiActivity.class).setup();
        // toolbarRight starts the add screen. Its intent is read from this activity's shadow and
        // used to build PrintAddWifiActivity.
        list.get().toolbarRight.performClick();
        Intent add = shadowOf(list.get()).getNextStartedActivity();
        PrintAddWifiActivity activity = Robolectric.buildActivity(PrintAddWifiActivity.class, add).setup().get();
        type(activity, R.id.et_name, "吧台打印机");
        // An address with only three parts, 192.168.1, is expected to be refused with the toast
        // 请输入正确的打印机地址, and the screen must stay open.
        type(activity, R.id.et_address, "192.168.1");
        type(activity, R.id.et_copies, "2");
        activity.findViewById(R.id.btn_save).performClick();
        Backend.idleUntil(() -> "请输入正确的打印机地址".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        // With a four-part address, saving finishes the add screen.
        type(activity, R.id.et_address, "192.168.1.52");
        activity.findViewById(R.id.btn_save).performClick();
        Backend.idleUntil(activity::isFinishing);
        // Pausing and resuming the list comes before the check. The new printer is then expected
        // second, after 前台打印机, with 打印2联 in tv_copies from the 2 typed copies.
        list.pause().resume();
        Backend.idleUntil(() -> names(list.get().recyclerViewLj).equals(List.of("前台打印机", "吧台打印机")));
        assertEquals("打印2联", ((TextView) list.get().recyclerViewLj.getChildAt(1).findViewById(R.id.tv_copies)).getText().toString());
    }

    @Test
    public void settingsButtonEditsThatPrinter() throws Exception {
        ActivityController<PrintWifiActivity> list = Robolectric.buildActivity(PrintWifiActivity.class).setup();
        // Wait for the single row to exist before clicking its btn_set_lj.
        Backend.idleUntil(() -> list.get().recyclerViewLj.getChildCount() == 1);
        list.get().recyclerViewLj.getChildAt(0).findViewById(R.id.btn_set_lj).performClick();
        PrintAddWifiActivity activity = Robolectric.buildActivity(PrintAddWifiActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        // The editor opens pre-filled with that printer's address, so the intent must carry which
        // printer is being edited.
        assertEquals("192.168.1.50", ((EditText) activity.findViewById(R.id.et_address)).getText().toString());
        type(activity, R.id.et_copies, "3");
        activity.findViewById(R.id.btn_save).performClick();
        Backend.idleUntil(activity::isFinishing);
        // After the list is paused and resumed, the row's copies text is expected to read 打印3联.
        list.pause().resume();
        Backend.idleUntil(() -> "打印3联".equals(((TextView) list.get().recyclerViewLj.getChildAt(0).findViewById(R.id.tv_copies)).getText().toString()));
    }
}

/*
 * Tests the market shop's delivery and pickup settings screens, each opened through its ARouter
 * path as the market member. Each row's editor is built from the intent the settings screen
 * started, and it hands its values back so the settings row redraws its text. Only the settings
 * screen's own save button stores the values, which the tests confirm by reading the deliveryset
 * answer from the backend. Pickup settings are stored in that same deliveryset record, with
 * separate flags for pickup and delivery.
 */
package com.telvivik.market;

import static com.telvivik.common.login.LoginActivityTest.nextStarted;
import static com.telvivik.market.MarketTests.loggedIn;
import static com.telvivik.market.MarketTests.post;
import static com.telvivik.market.MarketTests.shows;
import static com.telvivik.market.MarketTests.text;
import static com.telvivik.market.MarketTests.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvivik.market.StoreOperat.CustomizeRulesSet.CustomizeRulesSetActivity;
import com.telvivik.market.StoreOperat.FreeShippingFee.FreeShippingFeeActivity;
import com.telvivik.market.StoreOperat.deliveryset.DeliverySetActivity;
import com.telvivik.market.StoreOperat.deliverytimeset.DeliveryTimeSetActivity;
import com.telvivik.market.StoreOperat.pickupset.PickupSetActivity;
import com.telvivik.market.StoreOperat.pickuptimeset.PickupTimeSetActivity;
import com.telvivik.market.StoreOperat.rulesset.RulesSetActivity;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The market shop's delivery and pickup settings and the editors they open. */
public class MarketSettingsTest extends AppTest {

    private static Activity route(String path, Class<? extends Activity> screen) throws Exception {
        loggedIn();
        // Navigation goes through the router, and nextStarted returns the intent it produced. The
        // class assertion makes the test fail when the path leads to another screen.
        ARouter.getInstance().build(path).navigation();
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the editor of the row and returns it. */
    private static <T extends Activity> T edit(Activity settings, int row, Class<T> editor) {
        // The editor is built from the intent the settings screen started, so any extras it passes
        // are kept.
        settings.findViewById(row).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(editor.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(editor, intent).setup().get();
    }

    @Test
    public void editedDeliveryRulesComeBackAndAreSaved() throws Exception {
        Activity settings = route("/market/deliveryset", DeliverySetActivity.class);
        Backend.idleUntil(() -> shows(settings, R.id.tv_rules, "配送规则：3公里内起送价5元，每超1公里加2元"));
        Activity rules = edit(settings, R.id.tv_rules, RulesSetActivity.class);
        assertEquals("5", ((EditText) rules.findViewById(R.id.edt_start_price)).getText().toString());
        ((EditText) rules.findViewById(R.id.edt_start_distance)).setText("");
        rules.findViewById(R.id.btn_sure).performClick();
        // The empty start distance is refused at once, so the toast is read without waiting.
        assertEquals("请输入起送距离", toast());
        ((EditText) rules.findViewById(R.id.edt_start_distance)).setText("4.5");
        // Idling the main looper lets any work posted after the text change run before the press.
        shadowOf(Looper.getMainLooper()).idle();
        rules.findViewById(R.id.btn_sure).performClick();
        assertTrue(rules.isFinishing());
        // The editor finishes at once, and the settings row is rewritten with 4.5 before anything
        // is saved.
        assertEquals("配送规则：4.5公里内起送价5元，每超1公里加2元", text(settings, R.id.tv_rules));

        FreeShippingFeeActivity free = edit(settings, R.id.tv_free, FreeShippingFeeActivity.class);
        ((CheckBox) free.findViewById(R.id.cb_free)).setChecked(false);
        free.findViewById(R.id.btn_sure).performClick();
        // Unchecking free shipping must change the row text as soon as the editor's button is
        // pressed.
        assertEquals("未开启满额免配送费", text(settings, R.id.tv_free));
        CustomizeRulesSetActivity rule = edit(settings, R.id.tv_rule, CustomizeRulesSetActivity.class);
        ((EditText) rule.findViewById(R.id.edt_content)).setText("超过5公里不配送");
        rule.findViewById(R.id.btn_sure).performClick();

        settings.findViewById(R.id.btn_sure).performClick();
        Backend.idleUntil(() -> "保存成功".equals(toast()));
        String saved = post("deliveryset");
        // The record must carry the new distance, free shipping switched off and the custom rule
        // text. saved is passed as the failure message, so the stored answer shows when the check
        // fails.
        assertTrue(saved, saved.contains("\"baslskm\":\"4.5\"") && saved.contains("\"satisfyfree\":\"0\"") && saved.contains("超过5公里不配送"));
    }

    @Test
    public void deliveryHoursEndingBeforeTheyStartAreRefused() throws Exception {
        Activity settings = route("/market/deliveryset", DeliverySetActivity.class);
        Backend.idleUntil(() -> shows(settings, R.id.tv_time, "时间：08:00 - 21:00"));
        Activity hours = edit(settings, R.id.tv_time, DeliveryTimeSetActivity.class);
        ((EditText) hours.findViewById(R.id.edt_start)).setText("22:00");
        hours.findViewById(R.id.btn_sure).performClick();
        // The hours editor accepts an end that comes before the start, and the row shows the
        // reversed range.
        assertEquals("时间：22:00 - 21:00", text(settings, R.id.tv_time));
        settings.findViewById(R.id.btn_sure).performClick();
        // Only the settings save refuses the reversed range, and the stored start time must stay
        // 08:00.
        Backend.idleUntil(() -> "配送时间不正确".equals(toast()));
        assertTrue(post("deliveryset").contains("\"psstarttime\":\"08:00\""));
    }

    @Test
    public void pickupCanBeSwitchedOffWithNewHours() throws Exception {
        Activity settings = route("/market/pickupset", PickupSetActivity.class);
        Backend.idleUntil(() -> shows(settings, R.id.tv_time, "时间：09:00 - 22:00"));
        // The pickup screen hides the rules row and starts with pickup switched on.
        assertEquals(View.GONE, settings.findViewById(R.id.tv_rules).getVisibility());
        assertTrue(((CheckBox) settings.findViewById(R.id.cb_open)).isChecked());
        Activity hours = edit(settings, R.id.tv_time, PickupTimeSetActivity.class);
        ((EditText) hours.findViewById(R.id.edt_end)).setText("20:30");
        hours.findViewById(R.id.btn_sure).performClick();
        ((CheckBox) settings.findViewById(R.id.cb_open)).setChecked(false);
        settings.findViewById(R.id.btn_sure).performClick();
        Backend.idleUntil(() -> "保存成功".equals(toast()));
        String saved = post("deliveryset");
        // Turning pickup off must store isztd 0 and the new end time, while isps stays 1, so
        // delivery is untouched.
        assertTrue(saved, saved.contains("\"isztd\":\"0\"") && saved.contains("\"ztendtime\":\"20:30\"") && saved.contains("\"isps\":\"1\""));
    }
}

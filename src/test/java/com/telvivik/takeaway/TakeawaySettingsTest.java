/*
 * Tests a takeaway shop's settings as member 101 of shop 1, whose login logIn stores before each
 * test. Every screen is started through start, which keeps its controller so that closeScreens can
 * tear it down after the test. Screens the app opens are picked up with nextStarted and rebuilt
 * from that intent. click idles the main looper after each tap, so changes the tap posts are
 * visible to the next assertion, while Backend.idleUntil waits for text that depends on the
 * server. Results are checked on the overview or in the stored deliveryset record.
 */
package com.telvivik.takeaway;

import static com.telvivik.common.login.LoginActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.takeaway.StoreOperat.FreeShippingFee.FreeShippingFeeActivity;
import com.telvivik.takeaway.StoreOperat.TakeawayOperat.TakeawayOperatActivity;
import com.telvivik.takeaway.StoreOperat.TakeawayOperat.setyingysj.SetYingysjActivity;
import com.telvivik.takeaway.StoreOperat.TakeawayOperat.setyudsz.SetYudszActivity;
import com.telvivik.takeaway.StoreOperat.deliveryset.DeliverySetActivity;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A takeaway shop's settings: the overview, its editors, delivery with free delivery, pickup. */
public class TakeawaySettingsTest extends AppTest {
    /**
     * Controllers of the screens a test started, in start order.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void logIn() {
        SPUtils sp = SPUtils.getInstance();
        sp.put("uid", "101");
        sp.put("password", "123456");
        sp.put("logintype", "1");
        sp.put("openids", "1");
        sp.put("islogin", true);
        // The expected amounts, such as "20元" and "30元", end in this money name.
        sp.put("moneyname", "元");
    }

    /** Subscribers of the shared EventBus go away with their screens. */
    @After
    public void closeScreens() {
        // Each controller is taken through pause, stop and destroy in that order, following the
        // activity lifecycle from the resumed state that setup leaves.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClass points the intent at the given class within the app, so both a router-made
        // intent and one from nextStarted can be used.
        ActivityController<T> c = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
        started.add(c);
        return c.get();
    }

    /** Starts the screen the app started last. */
    private Activity startNext() throws Exception {
        Intent intent = nextStarted();
        // The screen's class is loaded from the intent by name; asSubclass throws
        // ClassCastException if it is not an Activity.
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    private static void click(View view) {
        view.performClick();
        // Idling right after the tap runs whatever the tap posted before control returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private TakeawayOperatActivity openOverview() throws Exception {
        ARouter.getInstance().build("/takeaway/takeawayoperat").navigation();
        TakeawayOperatActivity overview = start(TakeawayOperatActivity.class, nextStarted());
        // The status text is empty until the overview has loaded, so a non-empty value marks the
        // load as done.
        Backend.idleUntil(() -> !text(overview, R.id.tv_yingyzt).isEmpty());
        return overview;
    }

    @Test
    public void theOverviewShowsTheSettings() throws Exception {
        TakeawayOperatActivity overview = openOverview();
        assertEquals("营业中", text(overview, R.id.tv_yingyzt));
        assertEquals("09:00-14:00 17:00-21:00", text(overview, R.id.tv_yingysj));
        assertEquals("未设置", text(overview, R.id.tv_zhicyd));
        assertEquals("20元", text(overview, R.id.tv_qisj));
        assertEquals("已开启", text(overview, R.id.tv_zdjd));
        assertEquals("未开启", text(overview, R.id.tv_zddy));
        assertEquals("快餐简餐", text(overview, R.id.tv_hangyxf));
    }

    @Test
    public void aSavedBookingSettingShowsOnTheOverview() throws Exception {
        TakeawayOperatActivity overview = openOverview();
        click(overview.findViewById(R.id.ll_zcyd));
        SetYudszActivity booking = start(SetYudszActivity.class, nextStarted());
        // The advance-days row stays hidden until the custom option is chosen.
        assertEquals(View.GONE, booking.findViewById(R.id.ll_kmsj_xz).getVisibility());
        click(booking.findViewById(R.id.ll_zdysj));
        click(booking.findViewById(R.id.ll_kmsj_xz));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView days = popup.getContentView().findViewById(R.id.recycle_view);
        // Measuring with 0 gives unspecified specs, and the fixed layout then binds the popup's
        // rows so that holders exist.
        days.measure(0, 0);
        days.layout(0, 0, 1080, 2000);
        // The holder at adapter position 2 is the third option, which the screen must show as 3
        // days.
        click(days.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("3天", text(booking, R.id.tv_kmsjxz));
        click(booking.findViewById(R.id.tv_sure));
        Backend.idleUntil(booking::isFinishing);
        // The saved setting must reach the overview without it being reopened.
        Backend.idleUntil(() -> "支持提前3天预订".equals(text(overview, R.id.tv_zhicyd)));
    }

    @Test
    public void eachRowOpensItsEditorAndASaveShowsOnReturn() throws Exception {
        TakeawayOperatActivity overview = openOverview();
        // rows, values and views are parallel arrays read by index. choices has only three entries
        // because index 3, the start price, is typed rather than chosen, so choices[3] is never
        // read. For example, at i = 0 the status row's editor gets its second option, and the
        // overview must then show the matching status.
        int[] rows = {R.id.tv_yingyzt, R.id.ll_zdjd, R.id.ll_zddy, R.id.ll_qsj};
        String[] values = {"休息中", "未开启", "已开启", "30元"};
        int[] views = {R.id.tv_yingyzt, R.id.tv_zdjd, R.id.tv_zddy, R.id.tv_qisj};
        int[] choices = {R.id.rb_second, R.id.rb_second, R.id.rb_first};
        for (int i = 0; i < rows.length; i++) {
            click(overview.findViewById(rows[i]));
            Activity editor = startNext();
            if (i == 3) {
                ((EditText) editor.findViewById(R.id.edt_value)).setText("30");
            } else {
                click(editor.findViewById(choices[i]));
            }
            click(editor.findViewById(R.id.tv_sure));
            Backend.idleUntil(editor::isFinishing);
            // Copies into locals give the lambda effectively final values for this pass.
            int view = views[i];
            String value = values[i];
            Backend.idleUntil(() -> value.equals(text(overview, view)));
        }
    }

    @Test
    public void businessHoursAreCheckedBeforeTheyAreSaved() throws Exception {
        TakeawayOperatActivity overview = openOverview();
        click(overview.findViewById(R.id.tv_yingysj));
        SetYingysjActivity hours = start(SetYingysjActivity.class, nextStarted());
        EditText periods = hours.findViewById(R.id.edt_value);
        // The editor opens prefilled with both stored periods, separated by a space.
        assertEquals("09:00-14:00 17:00-21:00", periods.getText().toString());
        periods.setText("10:00-09:00");
        click(hours.findViewById(R.id.tv_sure));
        // A period whose end comes before its start is refused with a toast naming that period.
        Backend.idleUntil(() -> "营业时段有误：10:00-09:00".equals(ShadowToast.getTextOfLatestToast()));
        periods.setText("10:00-20:30");
        click(hours.findViewById(R.id.tv_sure));
        Backend.idleUntil(() -> "10:00-20:30".equals(text(overview, R.id.tv_yingysj)));
        // After a valid period the overview shows it and the editor finishes.
        assertTrue(hours.isFinishing());
    }

    @Test
    public void freeDeliveryIsEditedApartAndSavedWithTheDeliverySettings() throws Exception {
        ARouter.getInstance().build("/takeaway/deliveryset").navigation();
        DeliverySetActivity delivery = start(DeliverySetActivity.class, nextStarted());
        Backend.idleUntil(() -> "订单满50元免配送费".equals(text(delivery, R.id.tv_free)));
        // The delivery screen loads a fee of 5 and a free-delivery threshold of 50.
        assertEquals("5", text(delivery, R.id.edt_value));
        click(delivery.findViewById(R.id.tv_free));
        FreeShippingFeeActivity free = start(FreeShippingFeeActivity.class, nextStarted());
        assertEquals("50", text(free, R.id.edt_amount));
        click(free.findViewById(R.id.rb_off));
        // Choosing off hides the threshold inputs in the free-delivery editor.
        assertEquals(View.GONE, free.findViewById(R.id.ll_free_conditions).getVisibility());
        click(free.findViewById(R.id.btn_sure));
        // The editor hands its choice back, and the delivery screen's text changes without any
        // save.
        assertEquals("未开启满额免配送费", text(delivery, R.id.tv_free));
        click(delivery.findViewById(R.id.tv_sure));
        Backend.idleUntil(delivery::isFinishing);
        // The stored record is read directly as member 101, and it must show free delivery
        // switched off after the delivery screen's own save.
        assertTrue(Backend.post("spwaimai", "deliveryset", "loginuid", "101", "loginpwd", "123456").contains("\"satisfyfree\":\"0\""));

        ARouter.getInstance().build("/takeaway/pickupset").navigation();
        Activity pickup = startNext();
        // Pickup starts with its second option checked.
        Backend.idleUntil(() -> ((RadioButton) pickup.findViewById(R.id.rb_second)).isChecked());
        click(pickup.findViewById(R.id.rb_first));
        click(pickup.findViewById(R.id.tv_sure));
        Backend.idleUntil(pickup::isFinishing);
        // Choosing the first option sets isztd to 1 in the same deliveryset record.
        assertTrue(Backend.post("spwaimai", "deliveryset", "loginuid", "101", "loginpwd", "123456").contains("\"isztd\":\"1\""));
    }
}

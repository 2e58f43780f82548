/*
 * Checks VisitOperatActivity and the setting screens it opens, each of which saves through the
 * Backend's shop_setinfo. Most tests wait for the overview's loaded texts, open a setting screen
 * with slowTap, change a RadioButton or a field, confirm with tv_sure, and wait for the screen to
 * finish. They then check the overview's refreshed text or the stored JSON. The refusal cases
 * expect a toast, an open screen and an unchanged stored value. The auto-accept screen is opened
 * through its ARouter route instead of from the overview.
 */
package com.telvivik.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.telvivik.visit.bean.VisitShopSetBean;
import com.telvivik.visit.visitoperat.VisitOperatActivity;
import com.telvivik.visit.visitoperat.setfwff.SetFwffActivity;
import com.telvivik.visit.visitoperat.setyingysj.SetYingysjActivity;
import com.telvivik.visit.visitoperat.setyingyzt.SetYingyztActivity;
import com.telvivik.visit.visitoperat.setzidfh.SetZidjdActivity;

import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The operation overview and the business status screen it opens. */
public class VisitOperatActivityTest extends VisitTest {

    @Test
    public void overviewShowsSettingsAndReloadsAfterStatusSaved() throws Exception {
        VisitOperatActivity overview = start(VisitOperatActivity.class, new Intent());
        // These four waits make sure the shop settings have loaded before any tap.
        waitText(overview, R.id.tv_yingyzt, "营业中");
        waitText(overview, R.id.tv_yingysj, "08:00-18:00");
        waitText(overview, R.id.tv_fuwff, "自定义区域");
        waitText(overview, R.id.tv_ydjd, "未开启");

        // slowTap is used because taps that come too soon after the previous one are dropped by
        // the fast-click check.
        slowTap(overview.findViewById(R.id.tv_yingyzt));
        SetYingyztActivity status = next(SetYingyztActivity.class);
        // With the shop open, rb_allsss starts out checked; the wait also makes sure the load is
        // done before the choice is changed.
        Backend.idleUntil(() -> ((RadioButton) status.findViewById(R.id.rb_allsss)).isChecked());
        ((RadioButton) status.findViewById(R.id.rb_customizesss)).setChecked(true);
        tap(status.findViewById(R.id.tv_sure));
        Backend.idleUntil(status::isFinishing);
        // Choosing rb_customizesss stores is_open as "0".
        assertTrue(visit("shop_setinfo").contains("\"is_open\":\"0\""));
        // The overview picks up the new status after the status screen finishes, without being
        // restarted.
        waitText(overview, R.id.tv_yingyzt, "休息中");
    }

    @Test
    public void serviceRangeSwitchedToWholeCity() throws Exception {
        VisitOperatActivity overview = start(VisitOperatActivity.class, new Intent());
        waitText(overview, R.id.tv_fuwff, "自定义区域");
        slowTap(overview.findViewById(R.id.ll_fwff));
        SetFwffActivity range = next(SetFwffActivity.class);
        // With a custom range, the area section is visible and lists 2 areas.
        assertEquals(View.VISIBLE, range.findViewById(R.id.ll_szfwff).getVisibility());
        assertEquals(2, count(range, R.id.recycle_view));
        assertEquals("高新区", rowText(range, R.id.recycle_view, 1, R.id.tv_name));

        ((RadioButton) range.findViewById(R.id.rb_allsss)).setChecked(true);
        // Checking rb_allsss hides the area section right away, before anything is saved.
        assertEquals(View.GONE, range.findViewById(R.id.ll_szfwff).getVisibility());
        tap(range.findViewById(R.id.tv_sure));
        Backend.idleUntil(range::isFinishing);
        waitText(overview, R.id.tv_fuwff, "全城服务");
    }

    @Test
    public void customRangeWithoutAreasIsNotSent() throws Exception {
        // The bean comes from JSON with range type 2 and no areas, so the screen starts in custom
        // mode with nothing to send.
        VisitShopSetBean bean = new Gson().fromJson("{\"psrange_type\":\"2\",\"psrange_area\":[]}", VisitShopSetBean.class);
        SetFwffActivity range = start(SetFwffActivity.class, new Intent().putExtra("visitShopSetBean", bean));
        tap(range.findViewById(R.id.tv_sure));
        waitToast("请先添加服务区域");
        assertFalse(range.isFinishing());
        // The stored range type is still "2", which shows the refused save changed nothing.
        assertTrue(visit("shop_setinfo").contains("\"psrange_type\":\"2\""));
    }

    @Test
    public void openingHoursSavedAndBadHoursRefused() throws Exception {
        VisitOperatActivity overview = start(VisitOperatActivity.class, new Intent());
        waitText(overview, R.id.tv_yingysj, "08:00-18:00");
        slowTap(overview.findViewById(R.id.tv_yingysj));
        SetYingysjActivity hours = next(SetYingysjActivity.class);
        EditText shour = hours.findViewById(R.id.edt_shour);
        assertEquals("08:00", shour.getText().toString());
        // A start of 19:00, later than the 18:00 end, is refused.
        shour.setText("19:00");
        tap(hours.findViewById(R.id.tv_sure));
        waitToast("请输入正确的营业时间");
        assertFalse(hours.isFinishing());

        shour.setText("09:30");
        tap(hours.findViewById(R.id.tv_sure));
        Backend.idleUntil(hours::isFinishing);
        // Once a valid start is saved, the overview shows the new span with the end kept at 18:00.
        waitText(overview, R.id.tv_yingysj, "09:30-18:00");
    }

    @Test
    public void autoAcceptTurnedOnFromItsRoute() throws Exception {
        ARouter.getInstance().build("/visit/setzidfh").navigation();
        // ARouter starts the screen asynchronously, so the test waits until an intent has been
        // started.
        Backend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SetZidjdActivity auto = next(SetZidjdActivity.class);
        // rb_customizesss starts out checked, which matches the overview's "未开启"; the wait also
        // covers the load.
        Backend.idleUntil(() -> ((RadioButton) auto.findViewById(R.id.rb_customizesss)).isChecked());
        ((RadioButton) auto.findViewById(R.id.rb_allsss)).setChecked(true);
        tap(auto.findViewById(R.id.tv_sure));
        Backend.idleUntil(auto::isFinishing);
        // Choosing rb_allsss stores shopdomake as "1".
        assertTrue(visit("shop_setinfo").contains("\"shopdomake\":\"1\""));
    }
}

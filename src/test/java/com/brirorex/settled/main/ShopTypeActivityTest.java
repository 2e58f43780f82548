/*
 * Walks the registration form from the launch screen: it waits for the station list, fills the
 * text fields and hands back what the category, address and bank screens would return. It then
 * submits and checks the review screen and the backend's refusal of a second submission. A second
 * test shows that submitting without a category is refused before any screen starts.
 */
package com.brirorex.settled.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.brirorex.settled.R;
import com.brirorex.settled.SuccessActivity;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.logo.LogoActivity;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Registration: the form, what its sub-screens hand back, the stand-in's check and the review screen. */
public class ShopTypeActivityTest extends AppTest {

    /** A click on a ButterKnife-bound view, once the main looper has run the re-enable of the previous click's debounce. */
    private static void tap(View view) {
        // ButterKnife's debounce disables clicks until a task it posts to the main looper runs;
        // idling first keeps a second tap from being dropped.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The form with the station list loaded and the shop's name and login typed in. */
    private static ShopTypeActivity form() throws Exception {
        ShopTypeActivity form = Robolectric.buildActivity(ShopTypeActivity.class).setup().get();
        Spinner area = form.findViewById(R.id.sp_area);
        // The spinner's adapter is set only once the station list has arrived.
        Backend.idleUntil(() -> area.getAdapter() != null);
        ((EditText) form.findViewById(R.id.et_shopname)).setText("新味小馆");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000001");
        ((EditText) form.findViewById(R.id.et_password)).setText("123456");
        return form;
    }

    /** Taps a row and hands back, as the screen it opened would, a result with these extras; returns the opening intent. */
    private static Intent give(ShopTypeActivity form, int row, int code, String... extras) {
        tap(form.findViewById(row));
        // The tap must start an activity; its intent is then answered with the given code and
        // extras, which must come in name, value pairs.
        Intent opened = shadowOf(form).getNextStartedActivity();
        Intent data = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            data.putExtra(extras[i], extras[i + 1]);
        }
        shadowOf(form).receiveResult(opened, code, data);
        return opened;
    }

    @Test
    public void registerFromTheLaunchScreenIsSubmittedForReview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.getInstance().put("Agree_agreement", 1);
        tap(Robolectric.buildActivity(LogoActivity.class).setup().get().findViewById(com.telvivik.common.R.id.btn_reg_shop));
        // The start of the form is polled for rather than read at once.
        Backend.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(ShopTypeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        ShopTypeActivity form = form();
        Intent category = give(form, R.id.tv_category, Activity.RESULT_OK, "onecatid", "1", "onename", "美食", "twocatid", "11", "twoname", "快餐简餐");
        // The category screen is opened with the station's adcode and the shop type.
        assertEquals("420000", category.getStringExtra("adcode"));
        assertEquals("1", category.getStringExtra("type"));
        // The address answer uses code 22, the code the address screen sets, and must leave the
        // stored adcode at the station's value.
        give(form, R.id.tv_address, 22, "areaid", "420000,420100,420106", "title", "湖北省 武汉市 武昌区",
                "xqaddress", "湖北省武汉市武昌区中北路楚河汉街", "lat", "30.5459", "lng", "114.3418");
        assertEquals("420000", SPUtils.getInstance().getString("adcode"));
        give(form, R.id.tv_bank, Activity.RESULT_OK, "txcontact", "张三", "txbank", "工商银行", "txacount", "6222020000000000");
        // The category row shows the level-one and level-two names joined by a space.
        assertEquals("美食 快餐简餐", ((TextView) form.findViewById(R.id.tv_category)).getText().toString());

        tap(form.findViewById(R.id.tv_submit));
        Backend.idleUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(SuccessActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // A second submission with the same phone number is refused by the backend, which reports
        // the application as under review.
        tap(form.findViewById(R.id.tv_submit));
        Backend.idleUntil(() -> "该手机号的入驻申请正在审核中".equals(ShadowToast.getTextOfLatestToast()));

        // Tapping tv_first on a new SuccessActivity finishes the form that is still open behind
        // it.
        tap(Robolectric.buildActivity(SuccessActivity.class).setup().get().findViewById(R.id.tv_first));
        assertTrue(form.isFinishing());
    }

    @Test
    public void submitWithoutACategoryIsRefused() throws Exception {
        ShopTypeActivity form = form();
        tap(form.findViewById(R.id.tv_submit));
        // The refusal comes as a toast, and no screen is started.
        Backend.idleUntil(() -> "请选择经营类目".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(form).peekNextStartedActivity());
    }
}

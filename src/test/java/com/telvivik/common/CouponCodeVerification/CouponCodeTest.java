/*
 * Exercises the coupon-code flow under Robolectric, with member 106 logged in before any screen
 * opens. A code is typed on the enter-code screen, passed straight to CodeSearchActivity by
 * intent, or handed to the scanner through a system property, and each path ends on a detail
 * screen. The test waits for that screen's state label before tapping verify. The FinanceTest
 * helpers route to screens, start captured intents and wait for list rows. Backend drives the
 * asynchronous answers and is also queried directly, so a test can check what the server holds
 * after a verification.
 */
package com.telvivik.common.CouponCodeVerification;

import static com.telvivik.common.finance.FinanceTest.login;
import static com.telvivik.common.finance.FinanceTest.route;
import static com.telvivik.common.finance.FinanceTest.start;
import static com.telvivik.common.finance.FinanceTest.text;
import static com.telvivik.common.finance.FinanceTest.waitRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.telvivik.common.CouponCodeVerification.codesearch.CodeSearchActivity;
import com.telvivik.common.CouponCodeVerification.qrcode.QrCodeActivity;
import com.telvivik.common.CouponCodeVerification.sweeprecord.SweeprecordListActivity;
import com.telvivik.common.R;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Coupon codes: typed or scanned, looked up, verified once, and the verify record. */
public class CouponCodeTest extends AppTest {

    /**
     * Starts CodeSearchActivity by explicit class name with codefrom set to input_code, skipping
     * the enter-code screen, so the code reaches the lookup exactly as given, spaced or not.
     */
    private static Activity lookup(String code) throws Exception {
        Intent intent = new Intent().setClassName("cn.zentalin.xiaoling.partner", CodeSearchActivity.class.getName());
        return start(intent.putExtra("codefrom", "input_code").putExtra("codevalue", code));
    }

    @Test
    public void typedCodeIsVerifiedOnceThenShowsInTheRecord() throws Exception {
        login("106", "6");
        Activity a = route("/common/enter_code");
        EditText edt = a.findViewById(R.id.edt_search);
        // Appends one character per edit so any formatting applied on each change runs as it would
        // while typing; twelve digits must come out as three groups of four.
        for (char c : "123456789012".toCharArray()) {
            edt.append(String.valueOf(c));
        }
        assertEquals("1234 5678 9012", edt.getText().toString());
        a.findViewById(R.id.tv_sure).performClick();
        // The tap only records the intent for the detail screen, so the test launches it from the
        // shadow.
        Activity code = start(shadowOf(a).getNextStartedActivity());
        // The lookup answers asynchronously, so the name is only read once the state label shows
        // "未使用".
        Backend.idleUntil(() -> text(code, R.id.tv_state).equals("未使用"));
        assertEquals("双人午市套餐", text(code, R.id.tv_name));

        code.findViewById(R.id.tv_sure).performClick();
        Backend.idleUntil(() -> text(code, R.id.tv_state).equals("已使用"));
        // Once the code is used, the verify button must be gone, so a code cannot be verified
        // twice from the screen.
        assertEquals(View.GONE, code.findViewById(R.id.tv_sure).getVisibility());
        // A second verify of the same code, sent straight to the server, must answer with the
        // already-used message, which proves the first verify reached the server and was not only
        // shown on screen.
        assertTrue(Backend.post("spgroupbuy", "code_verify", "loginuid", "106", "loginpwd", "123456", "code", "123456789012").contains("该券码已使用"));

        Activity record = route("/common/verifyrecord");
        // The record must hold two rows, and the code just verified is expected in the first row's
        // tv_cost.
        waitRows(record, R.id.rv, 2);
        RecyclerView rv = record.findViewById(R.id.rv);
        assertEquals("123456789012", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_cost)).getText().toString());
    }

    @Test
    public void shortCodeIsNotLookedUp() throws Exception {
        login("106", "6");
        Activity a = route("/common/enter_code");
        ((EditText) a.findViewById(R.id.edt_search)).setText("12345");
        a.findViewById(R.id.tv_sure).performClick();
        // Runs the posted work so the refusal dialog is actually shown before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No started intent means the detail screen was never opened for the short code.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void unknownCodeShowsTheServersMessageAndAnExpiredOneCannotBeVerified() throws Exception {
        login("106", "6");
        // The spaced form of an unknown code. The failure shows as a toast with the server's text,
        // so the test waits on the latest toast rather than on a screen.
        lookup("9999 9999 9999");
        Backend.idleUntil(() -> "券码不存在".equals(ShadowToast.getTextOfLatestToast()));
        // This seed code is expected to be expired; its verify button must stay hidden like a used
        // one.
        Activity expired = lookup("423456789012");
        Backend.idleUntil(() -> text(expired, R.id.tv_state).equals("已过期"));
        assertEquals(View.GONE, expired.findViewById(R.id.tv_sure).getVisibility());
    }

    /** Taps 扫码验券 on the home tab and starts the scanner it routes to. */
    private static QrCodeActivity scan(AppCompatActivity home) throws Exception {
        // The tap routes through ARouter, so the scanner's intent is awaited on the application
        // shadow. peek leaves the intent in place, and get then takes it.
        home.findViewById(R.id.ll_qr).performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Backend.idleUntil(() -> app.peekNextStartedActivity() != null);
        QrCodeActivity qr = start(app.getNextStartedActivity());
        // Lets the scanner's posted work run while the code property is still set.
        shadowOf(Looper.getMainLooper()).idle();
        return qr;
    }

    @Test
    public void scannedCodeIsLookedUpVerifiedAndRecorded() throws Exception {
        login("106", "6");
        // Grants the camera permission so a permission check in the scanner does not stop the
        // scan.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The scan button lives in the /common/main fragment, so a plain activity hosts that
        // fragment.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) ARouter.getInstance().build("/common/main").navigation()).commitNow();
        // Carries the code the scanner reports. The finally block clears it even if the scan
        // throws, so later tests never see it.
        System.setProperty("bga.qrcode.code", "223456789012");
        QrCodeActivity qr;
        try {
            qr = scan(home);
        } finally {
            System.clearProperty("bga.qrcode.code");
        }
        // After one read, the scanner finishes and leaves an intent for the record list.
        assertTrue(qr.isFinishing());
        Intent toRecord = shadowOf(qr).getNextStartedActivity();
        ActivityController<SweeprecordListActivity> record = Robolectric.buildActivity(SweeprecordListActivity.class, toRecord).setup();
        // Before any verify, the record shows one row for the scanned code.
        waitRows(record.get(), R.id.rv, 1);

        // The record screen has already started the code's detail screen, and its intent is
        // launched here.
        Activity code = start(shadowOf(record.get()).getNextStartedActivity());
        Backend.idleUntil(() -> text(code, R.id.tv_state).equals("未使用"));
        code.findViewById(R.id.tv_sure).performClick();
        Backend.idleUntil(() -> text(code, R.id.tv_state).equals("已使用"));
        // Pausing and resuming makes the list load again, and the verified code then shows as a
        // second row.
        record.pause().resume();
        waitRows(record.get(), R.id.rv, 2);
    }

    @Test
    public void lookupOpensTheShopsAndTheCouponDescription() throws Exception {
        login("106", "6");
        Activity code = lookup("123456789012");
        Backend.idleUntil(() -> text(code, R.id.tv_state).equals("未使用"));
        // The shops link must open a list of two shops for this coupon.
        code.findViewById(R.id.tv_shops).performClick();
        Activity shops = start(shadowOf(code).getNextStartedActivity());
        waitRows(shops, R.id.rv, 2);

        code.findViewById(R.id.tv_desc).performClick();
        Activity desc = start(shadowOf(code).getNextStartedActivity());
        // The description screen shows three rows along with the coupon's name and validity text.
        waitRows(desc, R.id.rv, 3);
        assertEquals("双人午市套餐", text(desc, R.id.tv_name));
        assertEquals("有效期至2099-12-31，周一至周日可用", text(desc, R.id.tv_time));
    }
}

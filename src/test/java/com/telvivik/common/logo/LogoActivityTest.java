/*
 * Covers the launch screen. Without stored consent it shows ScqdDialog, and agreeing stores
 * Agree_agreement as 1 and lets the version answer fill moneysign, moneyname and localphoneadcode.
 * With consent already stored the dialog is skipped, and a version set through Backend.set brings
 * up UpgradeDialog. The back key needs two presses, and an installed Google Maps package makes the
 * launch attempt Firebase push registration.
 */
package com.telvivik.common.logo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.view.ScqdDialog;
import com.telvivik.baselib.view.UpgradeDialog;
import com.telvivik.common.R;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The launch: consent, then the background (not the placeholder) and version answers from the stand-in. */
public class LogoActivityTest extends AppTest {

    /**
     * True only when the most recent dialog is of the given type and still showing. An older
     * dialog of that type underneath does not count.
     */
    private static boolean showing(Class<? extends Dialog> type) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return type.isInstance(dialog) && dialog.isShowing();
    }

    @Test
    public void freshInstallAsksConsentThenLoadsVersion() throws Exception {
        ImageView background = Robolectric.buildActivity(LogoActivity.class).setup().get().findViewById(R.id.iv_logo);
        assertTrue(showing(ScqdDialog.class));
        // Before consent nothing has been fetched, so the money sign is still empty.
        assertEquals("", SPUtils.getInstance().getString("moneysign"));

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        assertEquals(1, SPUtils.getInstance().getInt("Agree_agreement", 0));
        // A non-empty localphoneadcode marks the version answer as applied, so the money values
        // can be checked after it.
        Backend.idleUntil(() -> !SPUtils.getInstance().getString("localphoneadcode").isEmpty());
        assertEquals("¥", SPUtils.getInstance().getString("moneysign"));
        assertEquals("元", SPUtils.getInstance().getString("moneyname"));
        assertEquals("86", SPUtils.getInstance().getString("localphoneadcode"));
        assertFalse(showing(UpgradeDialog.class));
        // Passes once the background drawable was created from a resource other than icon_login.
        Backend.idleUntil(() -> Shadows.shadowOf(background.getDrawable()).getCreatedFromResId() != R.mipmap.icon_login);
    }

    @Test
    public void storedConsentSkipsTheDialogAndNewerVersionOffersUpgrade() throws Exception {
        SPUtils.getInstance().put("Agree_agreement", 1);
        // S_NewVersion is set before the launch so the version answer the screen requests carries
        // 2.1.0.
        Backend.set("S_NewVersion", "2.1.0");
        Robolectric.buildActivity(LogoActivity.class).setup();
        assertFalse(showing(ScqdDialog.class));
        Backend.idleUntil(() -> showing(UpgradeDialog.class));
    }

    @Test
    public void backAsksOnceThenGoesHome() {
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // onKeyDown is called directly. The first back press only shows the com_s1021 toast, and
        // the second starts an intent in the home category.
        logo.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(logo.getString(R.string.com_s1021), ShadowToast.getTextOfLatestToast());
        logo.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(Shadows.shadowOf(logo).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    /**
     * Refusing goes home and then ends the process; with no home screen installed here, the start
     * of home throws before System.exit, which would end the test's JVM.
     */
    @Test
    public void refusingConsentStoresZeroAndGoesHome() {
        Robolectric.buildActivity(LogoActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // checkActivities is turned on after setup, so only the click's start of home must
        // resolve, and failing to resolve makes it throw.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ActivityNotFoundException home = assertThrows(ActivityNotFoundException.class,
                () -> dialog.findViewById(R.id.tv_disagree).performClick());
        // The thrown message is the unresolved intent's action, which shows that the home intent
        // carried ACTION_MAIN.
        assertEquals(Intent.ACTION_MAIN, home.getMessage());
        assertFalse(dialog.isShowing());
        // Reading with a default of 1 proves that 0 was actually written rather than the key being
        // absent.
        assertEquals(0, SPUtils.getInstance().getInt("Agree_agreement", 1));
    }

    /** Google Maps installed means the Firebase push; with no Firebase server its token fetch fails quietly. */
    @Test
    public void firebasePushStartsWhenGoogleMapsIsInstalled() throws Exception {
        PackageInfo maps = new PackageInfo();
        // The package gets a matching ApplicationInfo so the shadow package manager can register
        // and report it as installed.
        maps.packageName = "com.google.android.apps.maps";
        maps.applicationInfo = new ApplicationInfo();
        maps.applicationInfo.packageName = maps.packageName;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(maps);
        SPUtils.getInstance().put("Agree_agreement", 1);
        Robolectric.buildActivity(LogoActivity.class).setup();
        Backend.idleUntil(() -> !SPUtils.getInstance().getString("localphoneadcode").isEmpty());
        // The first FCM log must carry the token-fetch failure message, so the launch reached the
        // push setup.
        Backend.idleUntil(() -> !ShadowLog.getLogsForTag("FCM").isEmpty());
        assertEquals("Fetching FCM registration token failed", ShadowLog.getLogsForTag("FCM").get(0).msg);
    }
}

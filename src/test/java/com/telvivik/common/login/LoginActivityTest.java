/*
 * Follows the login path. With consent stored, the launch screen's login button starts the login
 * screen, or the main screen directly when islogin is already set. signIn fills the account and
 * password fields of LoginActivity and clicks login. A successful login must write the session
 * keys to SPUtils, finish the login screen and open the main screen on its home tab showing
 * GoodshopMainFrag. A wrong password must leave SPUtils unchanged and start nothing.
 */
package com.telvivik.common.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.telvivik.baselib.utils.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telvivik.common.R;
import com.telvivik.common.main.GoodshopMainFrag;
import com.telvivik.common.logo.LogoActivity;
import com.telvivik.market.main.MarketMainActivity;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** From the launch screen's login button through the login screen to the main screen. */
public class LoginActivityTest extends AppTest {

    /**
     * Waits until some activity start is queued on the application, then removes and returns that
     * intent, so successive calls see starts in order.
     */
    public static Intent nextStarted() throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Backend.idleUntil(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    public static Activity signIn(Intent intent, String account, String password) {
        // Login is clicked right after setup and its answer arrives later, so callers wait with
        // nextStarted or Backend.idleUntil.
        Activity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    private static void tapLoginOnLaunchScreen() {
        // Storing consent first keeps the launch screen from showing its consent dialog, so the
        // login button click reaches its handler directly.
        SPUtils.getInstance().put("Agree_agreement", 1);
        Robolectric.buildActivity(LogoActivity.class).setup().get().findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void launchThenLoginReachesTheMainScreen() throws Exception {
        tapLoginOnLaunchScreen();
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        Activity activity = signIn(login, "takeout", "123456");
        Intent main = nextStarted();
        assertEquals(MarketMainActivity.class.getName(), main.getComponent().getClassName());
        // The login screen finishes itself once the main screen is started.
        assertTrue(activity.isFinishing());
        SPUtils sp = SPUtils.getInstance();
        assertTrue(sp.getBoolean("islogin", false));
        assertEquals("101", sp.getString("uid"));
        assertEquals("123456", sp.getString("password"));
        // The takeout account maps to uid 101, login type 1 and openids 1, the same values
        // FinanceTest.login stores for that shop.
        assertEquals("1", sp.getString("logintype"));
        assertEquals("1", sp.getString("openids"));
        assertTrue(sp.getBoolean("openpt", false));

        // The main screen opens on its home tab, the takeout shop's home page.
        MarketMainActivity screen = Robolectric.buildActivity(MarketMainActivity.class, main).setup().get();
        assertEquals(R.id.tab_menu_home, ((BottomNavigationView) screen.findViewById(R.id.navigation)).getSelectedItemId());
        // Passes only once an added, visible GoodshopMainFrag is among the fragments. A hidden
        // fragment for another tab does not count.
        Backend.idleUntil(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof GoodshopMainFrag && f.isAdded() && !f.isHidden()));
    }

    @Test
    public void loggedInUserGoesStraightToTheMainScreen() throws Exception {
        SPUtils.getInstance().put("islogin", true);
        tapLoginOnLaunchScreen();
        assertEquals(MarketMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordIsRefusedAndNothingStored() throws Exception {
        Activity login = signIn(new Intent(), "takeout", "654321");
        Backend.idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("islogin", false));
        // An unwritten uid reads back from SPUtils as an empty string, which shows no session was
        // saved.
        assertEquals("", SPUtils.getInstance().getString("uid"));
        // An empty start queue means the failed login never opened another screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}

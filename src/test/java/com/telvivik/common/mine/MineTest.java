/*
 * Checks the mine tab and the settings screens as seed member 101. loggedInAs writes the same
 * stored login the login screen would. setting fetches the member info from the backend, parses
 * the value after the msg key into ShopInfoBean, and starts SettingActivity with its member info.
 * Each test then drives one settings entry and checks the stored login, the next started screen
 * and what the backend now returns; sign-in goes through the login test's signIn and nextStarted
 * helpers.
 */
package com.telvivik.common.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.telvivik.common.login.LoginActivityTest.nextStarted;
import static com.telvivik.common.login.LoginActivityTest.signIn;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.R;
import com.telvivik.common.bean.ShopInfoBean;
import com.telvivik.common.logo.LogoActivity;
import com.telvivik.common.mine.ChangePassword.ChangePasswordActivity;
import com.telvivik.common.mine.modifyphone.ModifyPhoneActivity;
import com.telvivik.common.mine.setting.SettingActivity;
import com.telvivik.common.mine.zhuxiaoset.ZhuxiaoSetActivity;
import com.telvivik.market.main.MarketMainActivity;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The mine tab and the settings: member, avatar, password, phone, logout, closing the account. */
public class MineTest extends AppTest {

    /** What the login screen stores for a seed member. */
    private static void loggedInAs(String uid, String openids) {
        // Same keys and values as Goods.login, so the screens read a logged-in member with the
        // seed password.
        SPUtils sp = SPUtils.getInstance();
        sp.put("uid", uid);
        sp.put("password", "123456");
        sp.put("logintype", "1");
        sp.put("openids", openids);
        sp.put("islogin", true);
    }

    private static Activity setting(String uid) throws Exception {
        loggedInAs(uid, "1");
        String info = Backend.post("member", "userinfo", "loginuid", uid, "loginpwd", "123456");
        // Cuts the msg value out by skipping the six characters of "msg": and dropping the reply's
        // last character: from {"code":..,"msg":{...}} it keeps {...}.
        ShopInfoBean bean = new Gson().fromJson(info.substring(info.indexOf("\"msg\":") + 6, info.length() - 1), ShopInfoBean.class);
        // The member info goes in under the ShopInfoBean extra, the key the mine tab is checked to
        // use below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("ShopInfoBean", bean.getMemberinfo());
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabShowsTheMemberAndOpensSettings() throws Exception {
        loggedInAs("101", "1");
        // Position 3 opens the main screen on the mine tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketMainActivity.class).putExtra("position", 3);
        Activity main = Robolectric.buildActivity(MarketMainActivity.class, intent).setup().get();
        assertEquals(R.id.tab_menu_mine, ((BottomNavigationView) main.findViewById(R.id.navigation)).getSelectedItemId());
        // The null check covers the mine views not yet being in the layout when the wait starts.
        Backend.idleUntil(() -> main.findViewById(R.id.tv_name) != null && "takeout".equals(text(main, R.id.tv_name)));
        assertEquals("鲜味外卖店", text(main, R.id.tv_shop));

        main.findViewById(R.id.ll_setting).performClick();
        Intent setting = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        // The settings extra carries the full phone number, which the settings screen masks.
        assertEquals("13800000001", ((ShopInfoBean.MemberinfoBean) setting.getSerializableExtra("ShopInfoBean")).getTruephone());
    }

    @Test
    public void settingsShowTheMemberAndTheServersCloseEntry() throws Exception {
        Activity activity = setting("101");
        // Settings show the account name and the masked phone; the close-account entry appears
        // only after a wait, so it depends on the server's answer.
        assertEquals("takeout", text(activity, R.id.tv_account));
        assertEquals("138****0001", text(activity, R.id.tv_phone));
        Backend.idleUntil(() -> activity.findViewById(R.id.ll_set_zxzh).getVisibility() == View.VISIBLE);
    }

    @Test
    public void logoutClearsTheLoginAndShowsTheLaunchScreen() throws Exception {
        Activity activity = setting("101");
        // Logout opens the launch screen, stores islogin false (the default true would not match)
        // and empties uid and password.
        activity.findViewById(R.id.btn_exit).performClick();
        assertEquals(LogoActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(SPUtils.getInstance().getBoolean("islogin", true));
        assertEquals("", SPUtils.getInstance().getString("uid"));
        assertEquals("", SPUtils.getInstance().getString("password"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void passwordChangeTakesEffectAtTheNextLogin() throws Exception {
        // The password entry starts ChangePasswordActivity, built here from the started intent.
        setting("101").findViewById(R.id.ll_set_password).performClick();
        Intent intent = nextStarted();
        assertEquals(ChangePasswordActivity.class.getName(), intent.getComponent().getClassName());
        Activity change = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
        ((EditText) change.findViewById(R.id.et_old_pwd)).setText("123456");
        ((EditText) change.findViewById(R.id.et_new_pwd)).setText("654321");
        ((EditText) change.findViewById(R.id.et_new_pwd2)).setText("654321");
        change.findViewById(R.id.btn_save).performClick();
        Backend.idleUntil(change::isFinishing);
        // A successful change also replaces the locally stored password.
        assertEquals("654321", SPUtils.getInstance().getString("password"));

        // The old password is refused with the error toast; the new one signs in, opens the market
        // main screen and finishes the login screen.
        signIn(new Intent(), "takeout", "123456");
        Backend.idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        Activity login = signIn(new Intent(), "takeout", "654321");
        assertEquals(MarketMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void phoneChangeIsSavedAndShown() throws Exception {
        Activity activity = setting("101");
        // The phone entry starts ModifyPhoneActivity, which shows the current phone.
        activity.findViewById(R.id.ll_set_phone).performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModifyPhoneActivity.class.getName(), request.getComponent().getClassName());
        Activity modify = Robolectric.buildActivity(ModifyPhoneActivity.class, request).setup().get();
        assertEquals("13800000001", text(modify, R.id.tv_phone));
        ((EditText) modify.findViewById(R.id.et_phone)).setText("13900000009");
        modify.findViewById(R.id.btn_save).performClick();
        Backend.idleUntil(modify::isFinishing);
        // The phone screen answers with result code 99 rather than RESULT_OK, and the settings
        // screen is fed that same code.
        assertEquals(99, shadowOf(modify).getResultCode());

        // The new phone shows on the settings screen and is stored by the backend.
        shadowOf(activity).receiveResult(request, 99, shadowOf(modify).getResultIntent());
        assertEquals("13900000009", text(activity, R.id.tv_phone));
        assertTrue(Backend.post("member", "userinfo", "loginuid", "101", "loginpwd", "123456").contains("\"truephone\":\"13900000009\""));
    }

    @Test
    public void pickedImageBecomesTheAvatar() throws Exception {
        Activity activity = setting("101");
        // The album entry starts a picker; the content Uri is registered with bytes so the screen
        // can read the picked image.
        activity.findViewById(R.id.iv_userimg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        Intent pick = shadowOf(activity).peekNextStartedActivityForResult().intent;
        Uri image = Uri.parse("content://test/avatar.jpg");
        shadowOf(activity.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        // The upload ends with the success toast, an avatar drawable and the uploaded url stored
        // as the member's logo.
        Backend.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        Backend.idleUntil(() -> ((ImageView) activity.findViewById(R.id.iv_userimg)).getDrawable() != null);
        assertTrue(Backend.post("member", "userinfo", "loginuid", "101", "loginpwd", "123456")
                .contains("\"logo\":\"https://api.partner.example/upload/1.jpg\""));
    }

    @Test
    public void closingTheAccountEndsTheLoginForGood() throws Exception {
        // The close-account screen loads its notice text from the backend before the close button
        // is pressed.
        setting("101").findViewById(R.id.ll_set_zxzh).performClick();
        Intent intent = nextStarted();
        assertEquals(ZhuxiaoSetActivity.class.getName(), intent.getComponent().getClassName());
        Activity close = Robolectric.buildActivity(ZhuxiaoSetActivity.class, intent).setup().get();
        Backend.idleUntil(() -> text(close, R.id.tv_content).startsWith("注销后"));
        // Closing the account opens the launch screen and stores islogin false.
        close.findViewById(R.id.btn_zhuxiao).performClick();
        assertEquals(LogoActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(SPUtils.getInstance().getBoolean("islogin", true));

        // Signing in again with the old password is refused with the account-closed toast.
        signIn(new Intent(), "takeout", "123456");
        Backend.idleUntil(() -> "该账号已注销".equals(ShadowToast.getTextOfLatestToast()));
    }
}

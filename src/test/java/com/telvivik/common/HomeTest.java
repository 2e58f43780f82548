package com.telvivik.common;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvivik.baselib.utils.SPUtils;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the home area's tests: logs a seed member in as the app's login does and hosts the
 * area's screens.
 */
public abstract class HomeTest extends AppTest {

    /**
     * Runs what the test left queued: ButterKnife takes no click until its posted re-enable runs,
     * and that flag is static, so it would swallow the next test's clicks.
     */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stores what the login stores for seed member uid of shop type openids. */
    protected static void login(String uid, String openids) {
        SPUtils sp = SPUtils.getInstance();
        sp.put("uid", uid);
        sp.put("password", "123456");
        sp.put("logintype", "1");
        sp.put("openids", openids);
        sp.put("islogin", true);
    }

    /** Places the fragment served by path in a plain activity with the app's theme, as the main screen does. */
    protected static AppCompatActivity host(String path) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build(path).navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The texts of a list's rows (each row's first TextView with the id), after the answer came. */
    protected static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** Clicks the child view with the id in row position of the list. */
    protected static void click(RecyclerView list, int position, int id) {
        list.getChildAt(position).findViewById(id).performClick();
    }

    /** Clicks the view, then lets the main looper run (ButterKnife takes one click per frame). */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for the next started activity (ARouter starts them on its executor) and takes it. */
    protected static Intent started() throws InterruptedException {
        Backend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}

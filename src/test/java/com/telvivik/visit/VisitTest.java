package com.telvivik.visit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.market.main.MarketMainActivity;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Base of the visit tests: logged in as the visit shop's member (uid 104, shop 4). */
public abstract class VisitTest extends AppTest {
    /** The screens a test created, destroyed after it. */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void login() {
        SPUtils sp = SPUtils.getInstance();
        sp.put("uid", "104");
        sp.put("password", "123456");
        sp.put("logintype", "1");
        sp.put("openids", "4");
        sp.put("islogin", true);
    }

    /**
     * Runs what the last tap posted (such as ButterKnife's re-enabling of clicks) and destroys the
     * test's screens, so that none stays subscribed to EventBus for the next test.
     */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        started.clear();
    }

    /** A tap after the previous one has settled (ButterKnife drops taps until then). */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** A tap half a second after the previous one (UiUtils.isFastClick drops quicker ones). */
    protected static void slowTap(View view) throws InterruptedException {
        Thread.sleep(500);
        tap(view);
    }

    /** The stand-in's answer to c=spvisit&act=act for the visit member. */
    protected static String visit(String act, String... fields) throws Exception {
        String[] all = Arrays.copyOf(new String[]{"loginuid", "104", "loginpwd", "123456"}, 4 + fields.length);
        System.arraycopy(fields, 0, all, 4, fields.length);
        return Backend.post("spvisit", act, all);
    }

    protected static <T extends Activity> ActivityController<T> controller(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller;
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return controller(type, intent).get();
    }

    /** The main screen on its orders tab, once the tab's first list (the orders to handle) is in. */
    protected static MarketMainActivity ordersTab() throws InterruptedException {
        MarketMainActivity main = start(MarketMainActivity.class, new Intent());
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.tab_menu_order);
        Backend.idleUntil(() -> main.findViewById(R.id.rv_refund) != null && count(main, R.id.rv_refund) == 4);
        return main;
    }

    /** Creates the activity that the app started last, which must be of the given type. */
    protected static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** The list's row at position, after laying the list out tall enough to hold every row. */
    protected static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String rowText(Activity activity, int listId, int position, int textId) {
        return ((TextView) row(activity, listId, position).findViewById(textId)).getText().toString();
    }

    protected static int count(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the view shows the text (answers arrive on other threads). */
    protected static void waitText(Activity activity, int id, String expected) throws InterruptedException {
        Backend.idleUntil(() -> expected.equals(text(activity, id)));
    }

    protected static void waitToast(String expected) throws InterruptedException {
        Backend.idleUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }
}

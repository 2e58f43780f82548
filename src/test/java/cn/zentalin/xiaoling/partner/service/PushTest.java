/*
 * Feeds messages straight into the app's Firebase service (NotifyService) and Getui service
 * (MyIntentService), then checks what follows: posted notifications, the sound given to
 * MediaPlayer, the order list the push reloads, the bytes written to the Bluetooth printer and the
 * stored push token. Each test first writes a saved login into SPUtils with logIn. The helpers ids
 * and printed read the app's state while Backend.idleUntil polls.
 */
package cn.zentalin.xiaoling.partner.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.BleManager;
import com.google.firebase.messaging.RemoteMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.telvivik.baselib.bean.SpBean;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.bean.GroupBuyOrderBean;
import com.telvivik.market.main.MarketMainActivity;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;
import cn.zentalin.xiaoling.partner.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/** Pushes from Firebase and Getui: notifications, order refreshes, auto-print, push tokens. */
public class PushTest extends AppTest {
    /**
     * The same address is stored by logIn as the paired printer and is the key printed() reads
     * written bytes under.
     */
    private static final String PRINTER = "00:11:22:33:44:55";

    /**
     * Writes the keys the app reads as a saved login; uid and openids vary per test to choose
     * which account the requests name.
     */
    private static void logIn(String uid, String openids) {
        SPUtils sp = SPUtils.getInstance();
        sp.put("uid", uid);
        sp.put("password", "123456");
        sp.put("logintype", "1");
        sp.put("openids", openids);
        sp.put("islogin", true);
        sp.put("DEVICE_ADDRESS", PRINTER);
    }

    /**
     * The gcm.n.* keys, with gcm.n.e set to "1", give the RemoteMessage a notification part with
     * this title and body; extra_msg arrives as a data field holding the pipe-separated push type,
     * flags and order id.
     */
    private static RemoteMessage fcm(String title, String body, String extra) {
        Bundle b = new Bundle();
        b.putString("gcm.n.e", "1");
        b.putString("gcm.n.title", title);
        b.putString("gcm.n.body", body);
        b.putString("extra_msg", extra);
        return new RemoteMessage(b);
    }

    /**
     * The arguments are pasted into the JSON unescaped, so they must not contain quotes or
     * backslashes.
     */
    private static GTTransmitMessage getui(String title, String content, String extra) {
        String json = "{\"title\":\"" + title + "\",\"content\":\"" + content + "\",\"extra\":\"" + extra + "\"}";
        return new GTTransmitMessage("app", "task", "msg", "cn.zentalin.xiaoling.partner", "cid", json.getBytes());
    }

    /**
     * Decodes everything written to PRINTER so far as GBK, so Chinese ticket text can be matched.
     */
    private static String printed() {
        return new String(BleManager.getInstance().getWritten(PRINTER), Charset.forName("GBK"));
    }

    /**
     * Returns an empty list while the first page (tag "f0") or its view does not exist yet, so
     * idleUntil can poll it from the moment the fragment is added.
     */
    private static List<String> ids(AppCompatActivity activity) {
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f0");
        List<String> ids = new ArrayList<>();
        if (page == null || page.getView() == null) return ids;
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<GroupBuyOrderBean.OrderlistBean, ?> adapter = (BaseQuickAdapter<GroupBuyOrderBean.OrderlistBean, ?>)
                ((RecyclerView) page.getView().findViewById(com.telvivik.common.R.id.rv)).getAdapter();
        for (GroupBuyOrderBean.OrderlistBean row : adapter.getData()) ids.add(row.getId());
        return ids;
    }

    @Test
    public void anOrderPushIsNotifiedWithItsSoundReloadsTheOrdersAndOpensThemWhenTapped() throws Exception {
        logIn("106", "6");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, (Fragment) ARouter.getInstance().build("/common/ordermain").navigation()).commitNow();
        // Waits for the first load, so order 6002 is present before the push arrives.
        Backend.idleUntil(() -> ids(activity).contains("6002"));
        // Verifying the order's code changes its state on the backend, so the list reloaded by the
        // push no longer holds 6002; that disappearance is how the reload is detected.
        Backend.post("spgroupbuy", "shop_verifycode", "loginuid", "106", "loginpwd", "123456", "code", "80020001");
        List<DataSource> played = new ArrayList<>();
        // Records each data source MediaPlayer is given and returns default media info so that
        // playback can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo();
        });

        Robolectric.buildService(NotifyService.class).create().get()
                .onMessageReceived(fcm("新订单", "用户已支付团购券", "gp_payorder|noise:1|orderid:6002"));
        // The wait ends only once the reload triggered by the push has dropped 6002.
        Backend.idleUntil(() -> !ids(activity).contains("6002"));

        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("商家端", n.getChannelId());
        // The sound is the raw resource addressed by package name and id, and it must be the only
        // source played.
        Uri sound = Uri.parse("android.resource://cn.zentalin.xiaoling.partner/" + R.raw.shoujihui);
        assertEquals(List.of(DataSource.toDataSource(activity, sound)), played);
        assertEquals("新订单", shadowOf(n).getContentTitle());

        // Firing the content intent acts as a tap; the activity it starts is recorded on the
        // application's shadow and polled for.
        n.contentIntent.send();
        Backend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MarketMainActivity.class.getName(), main.getComponent().getClassName());
        // getIntExtra falls back to 0, so a value of 1 proves that position was set.
        assertEquals(1, main.getIntExtra("position", 0));
    }

    /**
     * Without the gcm.n keys the message has no notification part, so even an order extra posts
     * nothing; the check runs at once, with no looper idling.
     */
    @Test
    public void aPushWithDataAloneShowsNoNotification() {
        logIn("106", "6");
        Bundle data = new Bundle();
        data.putString("extra_msg", "gp_payorder|orderid:6002");
        Robolectric.buildService(NotifyService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void onlyAnAcceptedNewOrderGetsItsFetchedTicketPrinted() throws Exception {
        logIn("101", "1");
        MyIntentService getui = Robolectric.buildService(MyIntentService.class).create().get();
        // Two Getui pushes, for orders 502 and 501, that differ in their content text; only the
        // one whose text reports automatic acceptance should lead to a printed ticket.
        getui.onReceiveMessageData(getui, getui("新订单", "您有一个新的外卖订单", "wm_payorder|noise:1|orderid:502"));
        getui.onReceiveMessageData(getui, getui("新订单", "外卖订单已自动接单", "wm_payorder|noise:1|orderid:501"));
        // Waits until 实付 appears in the printed text, which is taken as the ticket having been
        // written.
        Backend.idleUntil(() -> printed().contains("实付"));
        // Label and value are separated by spaces and the line ends with a newline, so the match
        // also checks the ticket's layout.
        assertTrue(printed().contains("订单号           WM2024061500012\n"));
        assertFalse(printed().contains("WM2024061500013"));
    }

    @Test
    public void aShopWithoutAutoPrintGetsNothingPrinted() throws Exception {
        logIn("106", "6");
        Robolectric.buildService(NotifyService.class).create().get()
                .onMessageReceived(fcm("新订单", "团购订单已自动接单", "gp_payorder|orderid:504"));
        // There is no print to wait for, so the wait is on NotifyService logging the fetched
        // order's number; after that the printer must have received nothing.
        Backend.idleUntil(() -> ShadowLog.getLogsForTag("NotifyService").stream().anyMatch(l -> l.msg.contains("GP2024061500001")));
        assertEquals("", printed());
    }

    @Test
    public void pushTokensAreStoredAndTheFirebaseOneIsBroadcast() {
        List<String> heard = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getStringExtra("refreshToken"));
            }
        }, new IntentFilter("REFRESH_TOKEN_BROADCAST_ACTION"));
        // onNewToken stores the token and sends a local broadcast; LocalBroadcastManager delivers
        // it through the main looper, so the looper is idled before the receiver's list is
        // checked.
        Robolectric.buildService(NotifyService.class).create().get().onNewToken("fcm-token-1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("fcm-token-1", SPUtils.getInstance().getString(SpBean.CLIENTID));
        assertEquals(List.of("fcm-token-1"), heard);

        MyIntentService getui = Robolectric.buildService(MyIntentService.class).create().get();
        // A Getui client id overwrites the same CLIENTID key; no broadcast is checked for it.
        getui.onReceiveClientId(getui, "getui-cid-2");
        assertEquals("getui-cid-2", SPUtils.getInstance().getString(SpBean.CLIENTID));
    }
}

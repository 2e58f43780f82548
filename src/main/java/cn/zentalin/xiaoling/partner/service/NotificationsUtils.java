/*
 * Builds and posts the app's system notifications: one routine for push messages, one that opens
 * an activity, and a fixed-id ongoing one that can be cancelled. sendNotification reads a type tag
 * from the part of the extra string before the first "|". For known tags it picks a sound URI and
 * the isNew/isAuto flags, and it plays that sound through MediaPlayerUtil only when the extra
 * contains "noise:1". Every routine uses the app name string as the channel id and, on API 26 and
 * above, creates that channel before posting. Non-ongoing notifications take their ids from a
 * shared AtomicInteger, while the ongoing one always uses id 100.
 */
package cn.zentalin.xiaoling.partner.service;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import cn.zentalin.xiaoling.partner.R;

import com.telvivik.baselib.base.BaseApplication;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.MediaPlayerUtil;
import com.telvivik.baselib.utils.UiUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 推送服务中发送Notification
 */
public class NotificationsUtils {
    /**
     * Source of ids for sendNotification and sendNotificationActivity; each call takes the next
     * value, so earlier notifications stay visible.
     */
    private static final AtomicInteger idCounter = new AtomicInteger(0);
    /**
     * Set to 1 when the class loads and overwritten on every send, so the first posted
     * notification gets id 2.
     */
    private static int NOTIFICATION_ID = idCounter.incrementAndGet();

    /**
     * Reflection names for the AppOpsManager members looked up by isNotificationEnabled.
     */
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
    /**
     * Set by sendNotification's type switch and passed to MediaPlayerUtil.createPlayer; being
     * static, an unmatched type leaves the previous values, but then no sound is set and they go
     * unused.
     */
    private static boolean isAuto;
    private static boolean isNew;
    /**
     * Fixed id shared by sendNotificationPermanent and cancelNotificationPermanent, so repeated
     * posts replace one notification and the cancel removes it.
     */
    private static final int NOTIFICATION_PERMANENT = 100;

    /**
     * Returns false whenever any reflective step fails, and returns true without checking below
     * API 19.
     */
    public static boolean isNotificationEnabled(Context context) {
        // 4.4及以上通过反射查询通知权限
        if (Build.VERSION.SDK_INT >= 19) {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            Class appOpsClass = null;
            try {
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                // Looked up as checkOpNoThrow(int op, int uid, String pkg) on the public
                // AppOpsManager class.
                Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

                // The field is static, so the argument passed to get is ignored; the value read is
                // the op code handed to checkOpNoThrow.
                int value = (int) opPostNotificationValue.get(Integer.class);
                // Counts as enabled only when the op mode equals MODE_ALLOWED; any other mode
                // counts as disabled.
                return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException |
                     IllegalAccessException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * The caller's intent receives res as its "extra" and becomes the notification's tap action;
     * requestCode keeps its PendingIntent separate from those of other notifications.
     */
    public static void sendNotification(String title, String content, String res, Intent intent, int requestCode) {
        String type = "normal";
        // A null or empty res keeps type "normal", which matches no case below. Example: res
        // "wm_payorder|orderid=42|noise:1" splits on "|" to give type "wm_payorder".
        if (res != null && EmptyUtils.isNotEmpty(res)) {
            String[] res_content = res.split("\\|");
            if (res_content.length > 0) {
                type = res_content[0];
            }
        }
        intent.putExtra("extra", res);
        // Taken before building, so each push notification posts under a new id.
        NOTIFICATION_ID = idCounter.incrementAndGet();
        Uri sound = null;

        PendingIntent pendingIntent = null;
        try {
            // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added;
            // on older versions FLAG_ONE_SHOT lets the broadcast fire only once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(BaseApplication.getAppContext(),
                        requestCode, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(BaseApplication.getAppContext(),
                        requestCode, intent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        NotificationManager manager = (NotificationManager) BaseApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // The app name string is the channel id here and in the other two routines, so all three
        // post on one channel.
        String channelId = UiUtils.getResStr(BaseApplication.getAppContext(), R.string.app_name);
        NotificationCompat.Builder normal = new NotificationCompat.Builder(BaseApplication.getAppContext(), channelId);

        // DEFAULT_SOUND and PRIORITY_MAX only shape the notification before API 26; from 26 on,
        // the channel's importance and sound apply.
        normal.setContentTitle(title)
                .setContentText(content)
                .setTicker(title)
                .setWhen(System.currentTimeMillis())
                //设置通知栏小图标
                .setSmallIcon(R.mipmap.iv_logo)
                //设置通知栏大图标
                .setLargeIcon(BitmapFactory.decodeResource(BaseApplication.getAppContext().getResources(), R.mipmap.iv_logo))
                .setDefaults(Notification.DEFAULT_SOUND)
                .setPriority(Notification.PRIORITY_MAX)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        String pkg = BaseApplication.getAppContext().getPackageName();
        // Each listed type sets isNew and isAuto and builds its own resource URI from the package
        // name; isNew is true only for mkt_payorder, wm_payorder and wmy_payorder, and isAuto only
        // for mkt_shopsure and wm_shopsure.
        switch (type) {
            case "message"://消息推送
            case "immsg"://商家与用户间的全局消息
            case "gp_payorder"://用户支付团购券订单
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755031");
                break;
            case "sm_cancleord"://小程序取消订单
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755041");
                break;
            case "sm_canclerepair"://小程序取消服务订单
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755042");
                break;
            case "sm_neword_auto"://小程序自动接单订单
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755043");
                break;
            case "sm_neword_plat"://小程序平台派单订单
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755044");
                break;
            case "sm_neword_shop"://小程序新订单
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755045");
                break;
            case "sm_paiord"://小程序排队叫号提醒
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755046");
                break;
            case "sm_paiord_auto"://小程序准点叫号排队
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755047");
                break;
            case "sm_repair"://小程序服务订单
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755048");
                break;
            case "sm_resetord"://小程序修改订单
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755049");
                break;
            case "sm_zhuan"://小程序提醒转发订单
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755050");
                break;
            case "sm_zhuanok"://小程序转单完成(我的订单)
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755052");
                break;
            case "sm_zhuanfail"://小程序转单失败(我的订单)
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755051");
                break;
            case "mkt_booking"://预定通知
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755032");
                break;
            case "mkt_makerebackorder"://商家提交预定退款
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755033");
                break;
            case "mkt_payorder"://新订单
                isNew = true;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755034");
                break;
            case "mkt_rebackcancle"://用户取消退款
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755035");
                break;
            case "mkt_shopsure"://自动确认收货
                isNew = false;
                isAuto = true;
                sound = Uri.parse("android.resource://" + pkg + "/2131755036");
                break;
            case "wm_payorder"://新订单
                isNew = true;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755056");
                break;
            case "wm_booking"://预定通知
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755053");
                break;
            case "wm_cuidan"://用户催单通知
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755054");
                break;
            case "wm_makerebackorder"://商家提交预定退款
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755055");
                break;
            case "wm_rebackcancle"://用户取消退款
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755057");
                break;
            case "wm_shopsure"://自动确认收货
                isNew = false;
                isAuto = true;
                sound = Uri.parse("android.resource://" + pkg + "/2131755058");
                break;
            case "htl_makerebackorder"://客服提交预定退款
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755029");
                break;
            case "htl_payorder"://新订单
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755030");
                break;
            case "wmy_payorder"://新订单
                isNew = true;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755060");
                break;
            case "makeorder"://指定新订单
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755037");
                break;
            case "order_forcecancle"://强制取消
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755038");
                break;
            case "order_forceover"://强制完成
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755039");
                break;
            case "wmy_unorder"://无人接单
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755061");
                break;
            case "wmy_makerebackorder"://商家提交预定退款
                isNew = false;
                isAuto = false;
                sound = Uri.parse("android.resource://" + pkg + "/2131755059");
                break;
        }
        // The sound is applied only when a case above matched and the extra contains "noise:1".
        if (EmptyUtils.isNotEmpty(sound) && res.contains("noise:1")) {
            // MediaPlayerUtil plays the sound itself with the isAuto and isNew flags; the
            // builder's setSound only takes effect before API 26, where the channel does not
            // govern sound.
            MediaPlayerUtil.getInstance().createPlayer(sound, isAuto, isNew);
            normal.setSound(sound, AudioManager.STREAM_NOTIFICATION);
        }

        // Runs on every call; once a channel exists the system keeps its importance, lights and
        // do-not-disturb settings, so changes here only reach a channel that is being created
        // fresh.
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_NAME = UiUtils.getResStr(BaseApplication.getAppContext(), R.string.app_name);
            // IMPORTANCE_HIGH lets the notification appear as a heads-up banner.
            NotificationChannel channel = new NotificationChannel(channelId, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            if (channel.canShowBadge()) {
                channel.setShowBadge(true);
            }
            channel.enableLights(true);
            channel.setLightColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.color_01CD88));
            channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            // VISIBILITY_PRIVATE shows only a redacted form on a secure lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            channel.setBypassDnd(true);

            manager.createNotificationChannel(channel);
            normal.setChannelId(channelId);
        }

        Notification build = normal.build();
        normal.setPublicVersion(build);
        manager.notify(NOTIFICATION_ID, build);
    }

    /**
     * 发送通知
     *
     * @param title  标题
     * @param msg    内容
     * @param intent 点击跳转的Activity
     */
    public static void sendNotificationActivity(String title, String msg, Intent intent) {
        // Draws a new id, so this notification does not replace earlier ones.
        NOTIFICATION_ID = idCounter.incrementAndGet();
        NotificationManager manager = (NotificationManager) BaseApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = UiUtils.getResStr(BaseApplication.getAppContext(), R.string.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, UiUtils.getResStr(BaseApplication.getAppContext(), R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }

        // Request code 0 with FLAG_UPDATE_CURRENT means calls with equal intents share one
        // PendingIntent, and the latest extras replace those of notifications already shown.
        PendingIntent pendingIntent = PendingIntent.getActivity(BaseApplication.getAppContext(), 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification2 = new NotificationCompat.Builder(BaseApplication.getAppContext(), channelId)
                .setContentTitle(title)
                .setContentText(msg)
                .setWhen(System.currentTimeMillis())
                //设置通知栏小图标
                .setSmallIcon(R.mipmap.iv_logo)
                //设置通知栏大图标
                .setLargeIcon(BitmapFactory.decodeResource(BaseApplication.getAppContext().getResources(),
                        R.mipmap.iv_logo))
                //设置通知默认想读（所有默认方式）
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(Notification.PRIORITY_HIGH)
                //设置标志，点击自动取消通知
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        // On API 26 and above the channel created above must exist before this notify, or the
        // notification is not shown.
        manager.notify(NOTIFICATION_ID, notification2);
    }

    /**
     * Posts one ongoing notification under NOTIFICATION_PERMANENT; calling it again replaces that
     * notification instead of adding another.
     */
    public static void sendNotificationPermanent(String title, String msg, Intent intent) {
        String channelId = UiUtils.getResStr(BaseApplication.getAppContext(), R.string.app_name);
        // Needed because the activity is started from the application context rather than from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        NotificationManager manager = (NotificationManager) BaseApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, UiUtils.getResStr(BaseApplication.getAppContext(), R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }

        // There is no update flag, so an existing PendingIntent for an equal intent keeps its
        // original extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(BaseApplication.getAppContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // The builder sets auto-cancel here, but the flags assignment after build replaces all
        // flags with FLAG_ONGOING_EVENT, so the posted notification cannot be swiped away and
        // stays after a tap.
        Notification notification2 = new NotificationCompat.Builder(BaseApplication.getAppContext(), channelId)
                .setContentTitle(title)
                .setContentText(msg)
                .setWhen(System.currentTimeMillis())
                //设置通知栏小图标
                .setSmallIcon(R.mipmap.ic_launcher)
                //设置通知栏大图标
                .setLargeIcon(BitmapFactory.decodeResource(BaseApplication.getAppContext().getResources(),
                        R.mipmap.ic_launcher))
                //设置通知默认想读（所有默认方式）
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(Notification.PRIORITY_HIGH)
                //设置标志，点击自动取消通知
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();

        // 常驻通知
        notification2.flags = Notification.FLAG_ONGOING_EVENT;
        manager.notify(NOTIFICATION_PERMANENT, notification2);
    }

    /**
     * Removes only the ongoing notification; notifications posted under counter ids are left
     * alone.
     */
    public static void cancelNotificationPermanent() {
        NotificationManager manager = (NotificationManager) BaseApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(NOTIFICATION_PERMANENT);
    }
}

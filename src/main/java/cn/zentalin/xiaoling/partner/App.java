/*
 * Sets up process-wide state when the Android application starts. It wraps the base context for
 * the multi-language library, registers a Bluetooth connection-change receiver, picks the HTTP
 * base URL, and configures the EasyHttp client, screen-size adaptation, SmartRefreshLayout
 * defaults and the BLE manager. On Android 8.0 and later it then creates high-importance
 * notification channels, each of which plays a sound from res/raw. attachBaseContext runs before
 * onCreate, and onCreate stores the instance in a static field that getInstance hands to the rest
 * of the app. Inside onCreate the base URL must be set before RxeasyInit, which reads it back, and
 * the static instance must be set before the language call that uses getInstance.
 */
package cn.zentalin.xiaoling.partner;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;

import com.clj.fastble.BleManager;
import com.telvivik.baselib.base.BaseApplication;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.view.MyFooter;
import com.telvivik.baselib.view.MyRefreshHeader;
import com.telvivik.common.service.BluetoothMonitorReceiver;
import com.hjq.language.MultiLanguages;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.converter.SerializableDiskConverter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.model.HttpParams;

import java.util.Locale;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Application subclass named in the manifest, so the platform creates exactly one per process. It
 * lives for the whole process, which is why the receiver, HTTP client, BLE manager and
 * refresh-layout defaults are all configured here instead of in an activity.
 */
public class App extends BaseApplication {

    /**
     * Static handle to the running application, written once in onCreate and read through
     * getInstance. It stays null until onCreate has run.
     */
    private static App mycomapp;

    /**
     * Kept as a field so the same receiver object registered in onCreate stays reachable for the
     * life of the application.
     */
    private BluetoothMonitorReceiver bleListenerReceiver = null;

    @Override
    protected void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate and before any resource lookup, so wrapping the
        // context here lets the application's resources resolve with the chosen language from the
        // start.
        super.attachBaseContext(MultiLanguages.attach(base));
    }

    /**
     * Order matters in this method: the instance field is set first because later steps call
     * getInstance, and the base URL is chosen before RxeasyInit because that method reads it with
     * getBASE_URL.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before the setAppLanguage call below, which gets the context through
        // getInstance; if this line moved later, that call would receive null.
        mycomapp = this;
        // Registered on the application context, so the receiver keeps getting broadcasts while
        // the process is alive, whichever activity is in front.
        bleListenerReceiver = new BluetoothMonitorReceiver();
        // 创建 IntentFilter
        IntentFilter filter = new IntentFilter();
        // 监听指定设备的连接/断开事件
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);  // 监听断开
        // The filter names only the two ACL actions and has no device restriction. Broadcasts
        // therefore arrive for every remote device whose link comes up or goes down, and any
        // filtering by device would have to happen inside the receiver.
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);     // 监听连接
        // 注册
        registerReceiver(bleListenerReceiver, filter);
        // init has to run before setAppLanguage so the library is ready when the language is
        // applied.
        MultiLanguages.init(this);
        // Called on every start, so the application language is set to simplified Chinese
        // (Locale.CHINA) at each launch, whatever was chosen before.
        MultiLanguages.setAppLanguage(getInstance(), Locale.CHINA);
        // Removing the stored key before the check discards any base URL saved by an earlier run
        // before the choice below is made.
        SPUtils.getInstance().remove("baseUrl");
        // The value read here decides the base URL, which RxeasyInit later reads back through
        // getBASE_URL.
        if (SPUtils.getInstance().getString("baseUrl").isEmpty()) {
            setBASE_URL(BuildConfig.baseUrl);
        } else {
            setBASE_URL(SPUtils.getInstance().getString("baseUrl"));
        }

        // Toast helper needs the application context before any screen shows a toast.
        ToastUtils.init(this);
        // Runs after the base URL has been set above, because the HTTP client copies getBASE_URL
        // into its configuration once, at this point.
        RxeasyInit();
        // The multi-process variant lets screen-size adaptation also work in processes other than
        // the main one.
        AutoSize.initCompatMultiProcess(this);
        // Enables the library's size adaptation for fragments as well as activities.
        AutoSizeConfig.getInstance().setCustomFragment(true);
        // The refresh header and footer creators are static defaults, so they must be installed
        // before any refresh layout is inflated.
        initSmartRefreshLayout();
        // init with the application context has to come before the configuration chain below,
        // which works on the same singleton.
        BleManager.getInstance().init(this);
        // Reconnect count 1 with 5000 ms between tries, 20-byte split writes, a 10000 ms (10 s)
        // connect timeout and a 5000 ms operation timeout. Every later BLE connection made through
        // BleManager.getInstance() uses these values.
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000)
                .setSplitWriteNum(20)
                .setConnectOverTime(10000).setOperateTimeout(5000);


        // 8.0以上初始化channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26 (Android O), which is why the whole block sits
            // behind the SDK check. Older versions take the sound from the notification itself
            // instead.
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel cus_shenhe = new NotificationChannel("message", "message", NotificationManager.IMPORTANCE_HIGH);
            Uri mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.shoujihui);
            // AUDIO_ATTRIBUTES_DEFAULT plays the sound with notification usage, so it follows the
            // device's notification volume rather than the media volume.
            cus_shenhe.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            // Once a channel with a given id exists, calling createNotificationChannel again with
            // that id only updates its name and description. Its sound and importance stay as
            // first created, so changing a sound here needs a new channel id or a reinstall.
            notificationManager.createNotificationChannel(cus_shenhe);
            NotificationChannel shop_order = new NotificationChannel("message", "immsg", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.shoujihui);
            shop_order.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(shop_order);
            // 购物
            NotificationChannel gp_payorder = new NotificationChannel("message", "gp_payorder", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.shoujihui);
            gp_payorder.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(gp_payorder);
            // 酒店订单
            NotificationChannel sm_cancleord = new NotificationChannel("sm_cancleord", "sm_cancleord", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.quxiaodingdan);
            sm_cancleord.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(sm_cancleord);
            // 酒店 取消维修
            NotificationChannel sm_canclerepair = new NotificationChannel("sm_canclerepair", "sm_canclerepair", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.quxiaoweixiu);
            sm_canclerepair.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(sm_canclerepair);
            // 酒店  自动
            NotificationChannel sm_neword_auto = new NotificationChannel("sm_neword_auto", "sm_neword_auto", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.zhidongfazhi);
            sm_neword_auto.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(sm_neword_auto);
            // 酒店  平台
            NotificationChannel sm_neword_plat = new NotificationChannel("sm_neword_plat", "sm_neword_plat", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + 2131755044);
            sm_neword_plat.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(sm_neword_plat);
            // 酒店  商户
            NotificationChannel sm_neword_shop = new NotificationChannel("sm_neword_shop", "sm_neword_shop", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + 2131755045);
            sm_neword_shop.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(sm_neword_shop);
            // The id and the display name match for this channel. The name is what users see in
            // system notification settings, while the id is what a posted notification has to
            // reference to get this sound.
            NotificationChannel sm_paiord = new NotificationChannel("sm_paiord", "sm_paiord", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.shougong);
            sm_paiord.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(sm_paiord);
            // 酒店  自动
            NotificationChannel sm_paiord_auto = new NotificationChannel("sm_paiord_auto", "sm_paiord_auto", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.zhidongpai);
            sm_paiord_auto.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(sm_paiord_auto);
            // 酒店  维修订单
            NotificationChannel sm_repair = new NotificationChannel("sm_repair", "sm_repair", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.xinweixiudingdan);
            sm_repair.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(sm_repair);
            // 酒店  退单
            NotificationChannel sm_resetord = new NotificationChannel("sm_resetord", "sm_resetord", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.xintuidan);
            sm_resetord.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(sm_resetord);
            // 酒店  转单
            NotificationChannel sm_zhuan = new NotificationChannel("sm_zhuan", "sm_zhuan", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.xinzhuandingdan);
            sm_zhuan.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(sm_zhuan);
            // 酒店  转单成功
            NotificationChannel sm_zhuanok = new NotificationChannel("sm_zhuanok", "sm_zhuanok", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.zhuandanchenggong);
            sm_zhuanok.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(sm_zhuanok);
            // 酒店  转单失败
            NotificationChannel sm_zhuanfail = new NotificationChannel("sm_zhuanfail", "sm_zhuanfail", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.zhuandanshibai);
            sm_zhuanfail.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(sm_zhuanfail);
            // 会议室
            NotificationChannel mk_booking = new NotificationChannel("mk_booking", "mkt_booking", NotificationManager.IMPORTANCE_HIGH);
            // For this channel the id starts with mk_ but the user-visible name starts with mkt_.
            // Code that posts notifications must use the mk_ id.
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.huiyishi);
            mk_booking.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(mk_booking);
            // 会议室  退单
            NotificationChannel mk_makerebackorder = new NotificationChannel("mk_makerebackorder", "mkt_makerebackorder", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.huiyishituidan);
            mk_makerebackorder.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(mk_makerebackorder);
            // 会议室
            NotificationChannel mk_payorder = new NotificationChannel("mk_payorder", "mkt_payorder", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.huiyishi_dingdan);
            mk_payorder.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(mk_payorder);
            // 会议室  拒绝
            NotificationChannel mk_rebackcancle = new NotificationChannel("mk_rebackcancle", "mkt_rebackcancle", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.huiyishi_jujue);
            mk_rebackcancle.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(mk_rebackcancle);
            // 会议室
            NotificationChannel mk_shopsure = new NotificationChannel("mk_shopsure", "mkt_shopsure", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.huiyishi_queren);
            mk_shopsure.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(mk_shopsure);
            // 外卖
            NotificationChannel wm_booking = new NotificationChannel("wm_booking", "wm_booking", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.waimai);
            wm_booking.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(wm_booking);
            // 外卖  催单
            NotificationChannel wm_cuidan = new NotificationChannel("wm_cuidan", "wm_cuidan", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.waimai_cuidan);
            wm_cuidan.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(wm_cuidan);
            // 外卖 退单
            NotificationChannel wm_makerebackorder = new NotificationChannel("wm_makerebackorder", "wm_makerebackorder", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.waimai_tuidan);
            wm_makerebackorder.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(wm_makerebackorder);

            // 外卖 拒绝
            NotificationChannel wm_rebackcancle = new NotificationChannel("wm_rebackcancle", "wm_rebackcancle", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.waimia_jujue);
            wm_rebackcancle.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(wm_rebackcancle);
            // Like every channel in this block, this one uses IMPORTANCE_HIGH, which lets the
            // system play the sound and show the notification as a heads-up banner.
            NotificationChannel wm_shopsure = new NotificationChannel("wm_shopsure", "wm_shopsure", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.waimai_xiugai);
            wm_shopsure.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(wm_shopsure);

            // 外卖
            NotificationChannel wm_payorder = new NotificationChannel("wm_payorder", "wm_payorder", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.waimai_dingdan);
            wm_payorder.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(wm_payorder);
            // 酒店
            NotificationChannel htl_payorder = new NotificationChannel("htl_payorder", "htl_payorder", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.jiudain);
            htl_payorder.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(htl_payorder);
            // 外卖预约 退单
            NotificationChannel wmy_makerebackorder = new NotificationChannel("wmy_makerebackorder", "wmy_makerebackorder", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.waimaiyuyue_tuidan);
            wmy_makerebackorder.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(wmy_makerebackorder);
            //外卖预约 申请
            NotificationChannel wmy_unorder = new NotificationChannel("wmy_unorder", "wmy_unorder", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.waimaiyuyue_shenqing);
            wmy_unorder.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(wmy_unorder);
            // 订单超时强制取消
            NotificationChannel order_forcecancle = new NotificationChannel("order_forcecancle", "order_forcecancle", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.ddguoqi);
            order_forcecancle.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(order_forcecancle);
            // 订单超时强制完成
            NotificationChannel order_forceover = new NotificationChannel("order_forceover", "order_forceover", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.ddquxiaowancheng);
            order_forceover.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(order_forceover);
            // 外卖预约
            NotificationChannel wmy_payorder = new NotificationChannel("wmy_payorder", "wmy_payorder", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.waimaiyuyue_dingdan);
            wmy_payorder.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(wmy_payorder);
            // 酒店退单
            NotificationChannel htl_makerebackorder = new NotificationChannel("htl_makerebackorder", "htl_makerebackorder", NotificationManager.IMPORTANCE_HIGH);
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.jiudian_tuiding);
            htl_makerebackorder.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(htl_makerebackorder);
            // 会议室 下单提醒
            NotificationChannel neworder = new NotificationChannel("neworder", "makeorder", NotificationManager.IMPORTANCE_HIGH);
            // This channel's id is neworder while its user-visible name is makeorder.
            // Notifications must be posted to neworder to get this sound.
            mUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.xiadantixing);
            neworder.setSound(mUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(neworder);

        }
    }

    /**
     * 初始化SmartRefreshLayout
     */
    private void initSmartRefreshLayout() {
        // The creator is global to SmartRefreshLayout, so it applies to every refresh layout
        // created afterwards in this process unless a layout sets its own header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // 全局设置（优先级最低）
                layout.setPrimaryColorsId(R.color.color_f5f5f5, R.color.color_f5f5f5);
                // A fresh header view is returned on each call, because one view instance cannot
                // be attached to more than one layout.
                return new MyRefreshHeader(context);
            }
        });
        // Global footer default, applying in the same way as the header creator above.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Returns a new footer per layout for the same reason as the header.
                return new MyFooter(context);
            }
        });
    }

    /**
     * Builds the global EasyHttp configuration once at startup. All requests made later through
     * EasyHttp share this base URL, timeouts, retry policy, cache settings and common parameters.
     */
    private void RxeasyInit() {
        // init has to come before getInstance below so the client is created with the application
        // context.
        EasyHttp.init(this);//默认初始化
        // Parameters added through addCommonParams are attached to every request.
        HttpParams commonParams = new HttpParams();
        // The language is read once here at startup, and zh_cn is used when no LANGUAGE value is
        // stored.
        commonParams.put("lang", SPUtils.getInstance().getString("LANGUAGE", "zh_cn"));
        // Timeouts are in milliseconds: read 60 * 1000 = 60000, write and connect 6000. With retry
        // delay 500 and a 500 increase, the three retries wait 500, 1000 and 1500 ms. The cache
        // cap is 100 * 1024 * 1024 = 104857600 bytes. BuildConfig.baseUrl ends with a slash, as
        // the base URL rule requires, and a URL stored under baseUrl would need the same.
        EasyHttp.getInstance()//可以全局统一设置全局URL
                .setBaseUrl(getBASE_URL())//设置全局URL  语法规则：baseUrl(apiUrl + "/")
                .addConverterFactory(GsonConverterFactory.create())//可以使用fastJson或者其他Json转化器
                .debug("EasyHttp", true)//调试模式,第一个参数为tag,第二个参数表示是否需要显示log
                .setReadTimeOut(60 * 1000)
                .setWriteTimeOut(6 * 1000)//全局写超时
                .setConnectTimeout(6 * 1000)//全局连接超时
                .setRetryCount(3)//网络不好自动重试3次
                .setRetryDelay(500)//每次延时500ms重试
                .setRetryIncreaseDelay(500)//每次延时叠加500ms
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1)//-1表示永久缓存
                .setCacheDiskConverter(new SerializableDiskConverter())
                .setCacheMaxSize(100 * 1024 * 1024)//缓存大小为100M
                .setCacheVersion(1)//缓存版本为1
                .addCommonParams(commonParams);
    }

    /**
     * Returns the instance saved in onCreate. Callers that run before onCreate, such as a content
     * provider created earlier, would get null.
     */
    public static synchronized App getInstance() {
        return mycomapp;
    }

    /**
     * The platform calls this on locale, orientation and similar changes while the process keeps
     * running.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Calls the language library's attach again on the application itself after the superclass
        // has handled the new configuration.
        MultiLanguages.attach(this);
    }
}

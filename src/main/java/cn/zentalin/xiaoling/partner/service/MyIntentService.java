/*
 * Receives push SDK callbacks and turns data messages into local notifications and, for matching
 * order messages, into an automatic receipt print. onReceiveMessageData first acknowledges the
 * message. It then parses the payload JSON into a NotifyBean and posts a notification through
 * NotificationsUtils.sendNotification. If the raw text contains "order", it also posts an
 * OrderReFreshEventBean on the default EventBus. When the title and content match certain string
 * resources, the extra field selects a server endpoint and an order id, and the order detail is
 * fetched with EasyHttp and printed on a SunmiPrintHelper printer or through BLEPrintUtil. The
 * other callbacks only log, except onReceiveClientId, which stores the client id in SPUtils.
 */
package cn.zentalin.xiaoling.partner.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.zentalin.xiaoling.partner.R;

import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.bean.NotifyBean;
import com.telvivik.baselib.bean.PrintOrderDeatil;
import com.telvivik.baselib.bean.SpBean;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.SunmiPrintHelper;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.bean.OrderReFreshEventBean;
import com.telvivik.common.service.NotificationBroadcastReceiver;
import com.telvivik.common.utils.BLEPrintUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

public class MyIntentService extends GTIntentService {
    /**
     * Shared by the payload parse and by the asynchronous HTTP success callback below.
     */
    Gson gson = new Gson();

    private static final String TAG = "MyIntentService";

    public MyIntentService() {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
        String appid = message.getAppid();
        String taskid = message.getTaskId();
        String messageid = message.getMessageId();
        // Raw bytes of the pushed data; a null payload is only logged below.
        byte[] payload = message.getPayload();
        String pkg = message.getPkgName();
        String cid = message.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        Log.d(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));
        Log.d(TAG, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid);

        if (payload == null) {
            Log.e(TAG, "receiver payload = null");
        } else {
            // Decoded with the platform default charset.
            String data = new String(payload);
            Log.d(TAG, "receiver payload = " + data);
            // Malformed JSON makes fromJson throw out of this callback; a null result skips
            // everything below.
            NotifyBean notifyBean = gson.fromJson(data, NotifyBean.class);
            if (notifyBean != null) {
                // Tapping the notification sends a broadcast to NotificationBroadcastReceiver with
                // action notification_clicked and type 1; sendNotification adds the extra string
                // to this same intent.
                Intent intent = new Intent(this, NotificationBroadcastReceiver.class);
                intent.setAction("notification_clicked");
                intent.putExtra("type", 1);
                // A fresh request code per message keeps each notification's PendingIntent
                // distinct; with FLAG_UPDATE_CURRENT, reusing a code for an equal intent would
                // make older notifications carry the newest extra.
                requestCode++;
                NotificationsUtils.sendNotification(notifyBean.getTitle(), notifyBean.getContent(),
                        notifyBean.getExtra(), intent, requestCode);
                // Matches anywhere in the raw JSON text, including keys, not just in one field.
                if (data.contains("order")) {
                    EventBus.getDefault().post(new OrderReFreshEventBean());
                }
                // Auto-print is attempted only when the title contains the com_app_s2 string and
                // the content contains any of com_app_s3, com_app_s4 or com_app_s5.
                if (notifyBean.getTitle().contains(UiUtils.getResStr(context, R.string.com_app_s2)) &&
                        (notifyBean.getContent().contains(UiUtils.getResStr(context, R.string.com_app_s3)) ||
                                notifyBean.getContent().contains(UiUtils.getResStr(context, R.string.com_app_s4)) ||
                                notifyBean.getContent().contains(UiUtils.getResStr(context, R.string.com_app_s5)))) {
                    String url = "";
                    // Example: extra "wm_payorder|orderid=42" gives split[0] = "wm" and split2[1]
                    // = "=42", and substring(1) below drops the one character after orderid to
                    // leave order id "42".
                    String[] split = notifyBean.getExtra().split("_");
                    String[] split2 = notifyBean.getExtra().split("orderid");
                    // Any prefix other than the five listed leaves url empty, so nothing is
                    // fetched.
                    switch (split[0]) {
                        case "wm"://外卖
                        case "mkt"://集市
                        case "wmy"://外卖
                            url = "appnew.php?c=sporderbase&act=shop_printticket";
                            break;
                        case "gp"://团购
                            url = "appnew.php?c=spgroupbuy&act=shop_orderdet";
                            break;
                        case "htl"://客房
                            url = "appnew.php?c=sphotel&act=shop_orderdet";
                            break;
                    }
                    // This returns from onReceiveMessageData itself, so the closing separator log
                    // is skipped.
                    if (EmptyUtils.isEmpty(url)) return;
                    // Credentials are read from SPUtils under uid, password and logintype; the
                    // request runs asynchronously, so the callbacks fire after this method has
                    // returned.
                    EasyHttp.post(url)
                            .params("loginuid", SPUtils.getInstance().getString("uid"))
                            .params("loginpwd", SPUtils.getInstance().getString("password"))
                            .params("logintype", SPUtils.getInstance().getString("logintype"))
                            .params("orderid", split2[1].substring(1))
                            .execute(new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    //联网错误
                                    Log.d(TAG, "receiver payload = " + e.getMessage());
                                }

                                @Override
                                public void onSuccess(String t) {
                                    //联网成功
                                    BaseResult<PrintOrderDeatil> baseResult = gson.fromJson(t, new TypeToken<BaseResult<PrintOrderDeatil>>() {
                                    }.getType());
                                    Log.d(TAG, "receiver payload = " + t);
                                    boolean aBoolean = baseResult.isError();
                                    PrintOrderDeatil printOrderDeatil = baseResult.getMsg();
                                    /*只有开启自动打印时才打印*/
                                    if (aBoolean) return;
                                    if (printOrderDeatil == null) return;
                                    if (printOrderDeatil.getIs_autoprint() != 1)
                                        return;
                                    /*有商米打印机时用商米打印，否则用蓝牙打印*/
                                    if (SunmiPrintHelper.getInstance().sunmiPrinter == SunmiPrintHelper.FoundSunmiPrinter) {
                                        SunmiPrintHelper.getInstance().printExample(printOrderDeatil);
                                    } else {
                                        String datas = BLEPrintUtil.print(printOrderDeatil);
                                        BLEPrintUtil.checkDevice(datas);
                                    }
                                }
                            });
                }
            }
        }

        Log.d(TAG, "----------------------------------------------------------------------------------------------");
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        // Kept in SPUtils under SpBean.CLIENTID so other code can read the client id later.
        SPUtils.getInstance().put(SpBean.CLIENTID, clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(TAG, "onReceiveCommandResult -> " + cmdMessage);
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        Log.d(TAG, "onNotificationMessageArrived -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        Log.d(TAG, "onNotificationMessageClicked -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        Log.d(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = "
                + result + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

    private static int cnt;
    /**
     * Starts at 0 and is incremented before each use, so the first message uses request code 1; as
     * an instance field it restarts if the service instance is recreated.
     */
    private int requestCode = 0;
}

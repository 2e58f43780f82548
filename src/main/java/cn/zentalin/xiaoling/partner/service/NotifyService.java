/*
 * Receives Firebase push messages and turns any that carry a notification part and an "extra_msg"
 * data entry into a local notification. It may also post an order-list refresh event. For
 * auto-accepted new orders it also fetches the order's print data from the server and prints it.
 * onMessageReceived drives this path, and the HTTP callback runs later and decodes the reply with
 * the shared Gson field. onNewToken saves each new token to SPUtils and re-broadcasts it inside
 * the app.
 */
package cn.zentalin.xiaoling.partner.service;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.bean.PrintOrderDeatil;
import com.telvivik.baselib.bean.SpBean;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.SunmiPrintHelper;
import com.telvivik.common.bean.OrderReFreshEventBean;
import com.telvivik.common.service.NotificationBroadcastReceiver;
import com.telvivik.common.utils.BLEPrintUtil;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

public class NotifyService extends FirebaseMessagingService {

    /**
     * Reused by every order-detail callback to parse the server reply into
     * BaseResult<PrintOrderDeatil>.
     */
    Gson gson = new Gson();

    private final String TAG = "NotifyService";
    /**
     * Passed to each notification and then incremented, so successive notifications get request
     * codes 0, 1, 2 and so on. It is not persisted, so it starts again at 0 whenever the service
     * is recreated.
     */
    private int requestCode = 0;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        // Messages without a notification part fall through and are ignored entirely, even when
        // they carry data.
        if (message.getNotification() != null) {
            String notifyTitle = message.getNotification().getTitle();
            String notifyBody = message.getNotification().getBody();
            Log.d(TAG, "notification title is " + notifyTitle);
            Log.d(TAG, "notification body is " + notifyBody);

            // Both sendNotification and the auto-accept check below read the body.
            if (notifyBody == null) {
                Log.e(TAG,"receiver notifyBody = null");
                return;
            }

            // Without this "extra_msg" entry, nothing further happens: no notification, no refresh
            // and no printing.
            String payload = (String) message.getData().get("extra_msg");
            Log.d(TAG,"receiver notifyBody = " + payload);
            if (payload != null) {
                // Handed to sendNotification and tagged with the "notification_clicked" action and
                // extra type 1 for NotificationBroadcastReceiver.
                Intent lastIntent = new Intent(this,NotificationBroadcastReceiver.class);
                lastIntent.setAction("notification_clicked");
                lastIntent.putExtra("type", 1);
                NotificationsUtils.sendNotification(notifyTitle,notifyBody ,payload,lastIntent,requestCode);
                requestCode++;

                //订单相关推送，通知刷新订单列表
                if(payload.contains("order")){
                    // Any payload containing "order" anywhere, for example "wm_orderid_123", sends
                    // a refresh event to EventBus subscribers.
                    EventBus.getDefault().post(new OrderReFreshEventBean());
                }

                //新订单自动接单时，查询订单详情并自动打印
                if(notifyTitle.contains("新订单") && notifyBody.contains("自动接单") ){
                    // The text before the first underscore picks the order module. For
                    // "wm_orderid_123" this is "wm".
                    String[] lastSplit = payload.split("_");
                    String url;
                    // Splitting on "orderid" leaves the id after it. For "wm_orderid_123" this
                    // gives "_123", and substring(1) below drops the separator so that "123" is
                    // sent.
                    String[] orderId = payload.split("orderid");
                    // "wm" and "wmy" share the print-ticket endpoint, and the other prefixes use
                    // their module's order-detail endpoint. An unrecognised prefix leaves url
                    // empty.
                    switch (lastSplit[0]) {
                        case "wm":
                        case "wmy":
                            url = "appnew.php?c=sporderbase&act=shop_printticket";
                            break;
                        case "gp":
                            url = "appnew.php?c=spgroupbuy&act=shop_orderdet";
                            break;
                        case "mkt":
                            url = "appnew.php?c=spmarket&act=shop_orderdet";
                            break;
                        case "htl":
                            url = "appnew.php?c=sphotel&act=shop_orderdet";
                            break;
                        default:
                            url = "";
                            break;
                    }

                    // The request authenticates with the uid, password and logintype stored in
                    // SPUtils, sent as POST params alongside the order id.
                    EasyHttp.post(url)
                            .params("loginuid", SPUtils.getInstance().getString("uid"))
                            .params("loginpwd",SPUtils.getInstance().getString("password"))
                            .params("logintype", SPUtils.getInstance().getString("logintype"))
                            .params("orderid",orderId[1].substring(1))
                            .execute(new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    // Failures are only logged, with no retry and no print.
                                    Log.d(TAG,"receiver payload = " + e.getMessage() );
                                }

                                @Override
                                public void onSuccess(String s) {
                                    BaseResult<PrintOrderDeatil> printOrderDeatilBaseResult = gson.fromJson(s, new TypeToken<BaseResult<PrintOrderDeatil>>() {
                                    }.getType());
                                    Log.d(TAG,"receiver payload = " + s );
                                    // Printing needs three things: a non-error reply, order data
                                    // present, and is_autoprint equal to 1.
                                    if (!printOrderDeatilBaseResult.isError() && printOrderDeatilBaseResult.getMsg() != null) {
                                        PrintOrderDeatil msg = printOrderDeatilBaseResult.getMsg();
                                        if (msg.getIs_autoprint() == 1) {
                                            //打印内容
                                            if (SunmiPrintHelper.getInstance().sunmiPrinter == SunmiPrintHelper.FoundSunmiPrinter) {
                                                SunmiPrintHelper.getInstance().printExample(msg);
                                            } else {
                                                BLEPrintUtil.checkDevice(BLEPrintUtil.print(msg));
                                            }
                                        }
                                    }
                                }
                            });

                }
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d(TAG, "refreshed token");

        // Storing the token under SpBean.CLIENTID keeps the latest one across restarts, and the
        // broadcast then tells running components.
        SPUtils.getInstance().put(SpBean.CLIENTID, token);

        sendRefreshTokenBroadcast(token);
    }

    //刷新token
    private void sendRefreshTokenBroadcast(String token) {
        // The broadcast stays inside this app. Receivers for "REFRESH_TOKEN_BROADCAST_ACTION" read
        // the token from the "refreshToken" extra.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        Intent intent = new Intent("REFRESH_TOKEN_BROADCAST_ACTION");
        intent.putExtra("refreshToken", token);
        localBroadcastManager.sendBroadcast(intent);
    }


}

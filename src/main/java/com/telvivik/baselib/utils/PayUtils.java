package com.telvivik.baselib.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

/**
 * Starts a payment in WeChat or Alipay. WeChat answers in WXPayEntryActivity.
 */
public class PayUtils {

    public static void WxPay(Context context, String appid, String partnerid, String prepayid, String noncestr,
                             String timestamp, String packageX, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appid);
        api.registerApp(appid);
        PayReq req = new PayReq();
        req.appId = appid;
        req.partnerId = partnerid;
        req.prepayId = prepayid;
        req.nonceStr = noncestr;
        req.timeStamp = timestamp;
        req.packageValue = packageX;
        req.sign = sign;
        if (!api.sendReq(req)) {
            Toast.makeText(context, "无法打开微信支付", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stand-in: Alipay's SDK is not part of this build, so the payment is not started and the
     * user is told so.
     */
    public static void ZfbPay(Activity activity, String paydata, String orderid, String orderdno, String cost,
                              String from, String dopaytype, ArrayList orderids) {
        Toast.makeText(activity, "无法打开支付宝支付", Toast.LENGTH_SHORT).show();
    }
}

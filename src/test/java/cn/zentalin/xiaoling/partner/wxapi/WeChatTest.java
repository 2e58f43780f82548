/*
 * Drives WeChat's entry activities by calling onResp directly. A sign-in response makes the app
 * fetch a token and profile and store them in SPUtils. Pay responses make it post String events on
 * EventBus, chosen by the stored pay_type and the result code.
 */
package cn.zentalin.xiaoling.partner.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telvivik.baselib.utils.SPUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** WeChat's callbacks: sign-in through WeChat's token and profile endpoints, pay results as events. */
public class WeChatTest extends AppTest {
    /**
     * EventBus subscriber that keeps each posted String in arrival order; the subscribing method
     * must be public for EventBus to find it.
     */
    public static class Events {
        final List<String> posted = new ArrayList<>();

        @Subscribe
        public void on(String event) {
            posted.add(event);
        }
    }

    private static SendAuth.Resp auth(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        return resp;
    }

    @Test
    public void signInStoresTheTokensAndTheProfileWeChatGives() throws Exception {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        activity.onResp(auth(BaseResp.ErrCode.ERR_OK, "061Abc2w3Xyz"));
        SPUtils sp = SPUtils.getInstance();
        // Waits until unionid is stored; the other values are then read without further waiting.
        Backend.idleUntil(() -> !sp.getString("unionid").isEmpty());
        assertEquals("oWx3f1a2b3c4d5e6", sp.getString("WXOPENID"));
        assertEquals(36, sp.getString("ACCESS_TOKEN").length());
        assertEquals("小林", sp.getString("nickname"));
        assertEquals("1", sp.getString("sex"));
        assertEquals("深圳", sp.getString("city"));
        assertFalse(activity.isFinishing());

        // A cancelled sign-in carries no code; it shows the failure toast and finishes the
        // activity.
        activity.onResp(auth(BaseResp.ErrCode.ERR_USER_CANCEL, null));
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payResultsPostTheEventsTheirPayTypeNames() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            SPUtils.getInstance().put("pay_type", "listPay");
            // With pay_type listPay, success, error and cancel each post a different event, in the
            // order asserted below, and each activity finishes.
            for (int code : new int[]{BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_COMM, BaseResp.ErrCode.ERR_USER_CANCEL}) {
                WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
                PayResp resp = new PayResp();
                resp.errCode = code;
                activity.onResp(resp);
                assertTrue(activity.isFinishing());
            }
            SPUtils.getInstance().put("pay_type", "chongzhi");
            PayResp resp = new PayResp();
            // A new PayResp has errCode 0, which is ERR_OK, so with pay_type chongzhi it posts
            // chongzhiSuccess.
            Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
            assertEquals(List.of("orderListPaySucess", "orderListPayError", "listPayErrorPay", "chongzhiSuccess"), events.posted);
        } finally {
            // Unregisters even when an assertion fails, so the subscriber does not stay on the
            // default bus.
            EventBus.getDefault().unregister(events);
        }
    }
}

/*
 * Receives WeChat SDK callbacks for login and share requests. onCreate and onNewIntent hand the
 * incoming intent to the API object held in YollonActivity.mWxApi, which calls back onReq or
 * onResp. A successful login response yields a code, which getAccessToken exchanges over HTTP for
 * an access token, refresh token and openid. ThirdLoginWeChat then fetches the user's profile, and
 * the results are stored in SPUtils. Share results and failures are reported with toasts.
 */
package cn.zentalin.xiaoling.partner.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telvivik.baselib.utils.LoggerUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.finance.yollon.YollonActivity;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Read from SPUtils in onCreate and used both to create the API object and to build the token
     * request.
     */
    private String APP_WX_ID;
    private String APP_SECRET_ID;
    private String APP_QQ_ID;
    private String APP_QQ_SECRET;

    /**
     * Compared with resp.getType() in onResp to tell login responses apart from share responses.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; // 登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; // 分享

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        APP_WX_ID = SPUtils.getInstance().getString("APP_WX_ID");
        APP_SECRET_ID = SPUtils.getInstance().getString("APP_SECRET_ID");

        // Overwrites the shared YollonActivity.mWxApi, so onNewIntent and any other user of that
        // field get this instance, created with the stored app id.
        YollonActivity.mWxApi = WXAPIFactory.createWXAPI(this, APP_WX_ID, false);
        YollonActivity.mWxApi.handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        YollonActivity.mWxApi.handleIntent(intent, this);
        // Unlike onCreate, this path finishes the activity right after dispatching.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        LoggerUtils.e("ssss : " + req.openId);
    }

    @Override
    public void onResp(BaseResp resp) {
        LoggerUtils.e( resp.errStr);
        LoggerUtils.e("错误码 : " + resp.errCode);
        // Only denied, cancelled and successful responses are handled. Any other code is only
        // logged and leaves the activity open.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // A failed share keeps the activity open, while a failed login finishes it.
                if (RETURN_MSG_TYPE_SHARE == resp.getType()) {
                    ToastUtils.show("分享失败");
                } else {
                    ToastUtils.show("登录失败");
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_OK:
                switch (resp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:
                        //拿到了微信返回的code,立马再去请求access_token
                        String code = ((SendAuth.Resp) resp).code;
                        LoggerUtils.e("code = " + code);
                        // The activity is not finished here, so it stays open while the
                        // asynchronous token and profile requests run.
                        getAccessToken(code);
                        break;
                    case RETURN_MSG_TYPE_SHARE:
                        ToastUtils.show("微信分享成功");
                        finish();
                        break;
                }
                break;
        }
    }


    /**
     * 获取openid accessToken值用于后期操作
     *
     * @param code 请求码
     */
    public void getAccessToken(String code) {
        //拼接三个参数 ：appId , app 密钥  还有就是第一次请求获取的code
        String path = "https://api.weixin.qq.com/sns/oauth2/access_token?";
        // The query is built by plain concatenation in the order appid, secret, code, grant_type.
        // The secret piece is held in its own variable so the log line below can mask it.
        String appId = "appid=" + APP_WX_ID;
        String secret = "&secret=" + APP_SECRET_ID;
        String Code = "&code=" + code;
        String grant_type = "&grant_type=authorization_code";
        //拼接后的网址：
        path = path + appId + secret + Code + grant_type;
        //日志中不输出密钥
        LoggerUtils.e("获取access_token的地址" + path.replace(secret, "&secret=***"));
        // A request error only shows a toast and does not finish the activity.
        EasyHttp.get(path).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.show("通过code获取数据没有成功");
            }

            @Override
            public void onSuccess(String s) {
                try {
                    //为了拿到access_token  用下JSONObject
                    JSONObject object = new JSONObject(s);
                    // getString throws JSONException when any of these three keys is absent, for
                    // example on an error reply, and that lands in the catch below.
                    String access_token = object.getString("access_token");//获取到access——token
                    String openid = object.getString("openid");//获取到用户微信id
                    String refresh = object.getString("refresh_token");//获取到refresh_token刷新token
                    //将获取到的access_token和refresh_token存起来
                    if (!access_token.equals("")) {
                        SPUtils.getInstance().put("ACCESS_TOKEN",access_token);
                    }
                    if (!refresh.equals("")) {
                        SPUtils.getInstance().put("REFRESH_TOKEN",refresh);

                    }
                    if (!openid.equals("")) {
                        SPUtils.getInstance().put("WXOPENID",openid);
                        // The profile request runs only when openid is non-empty, and it passes
                        // both values in its query.
                        ThirdLoginWeChat(access_token, openid);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The parse failure is the only path in this method that finishes the
                    // activity.
                    ToastUtils.show("登录失败");
                    finish();
                }
            }
        });


    }

    /**
     * 获取用户的个人信息
     *
     * @param access_token
     * @param openid
     */
    private void ThirdLoginWeChat(String access_token, String openid) {
        // Called with the access token and openid read in getAccessToken; the values are placed
        // directly in the query string.
        EasyHttp.get("https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid)
                .execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.show("通过code获取数据没有成功");
            }

            @Override
            public void onSuccess(String s) {
                try {
                    // A parse failure here is caught below and only prints the trace, with no
                    // toast and no finish.
                    JSONObject object = new JSONObject(s);
                    LoggerUtils.e(object.toString() + "-------获取个人信息---");
                    // All fields are read before any is stored. A missing key is read as an
                    // empty string, so the other fields are still saved.
                    String nickname = object.optString("nickname");
                    String sex = object.optString("sex");
                    String province = object.optString("province");
                    String city = object.optString("city");
                    String country = object.optString("country");
                    String headimgurl = object.optString("headimgurl");
                    String privilege = object.optString("privilege");
                    String unionid = object.optString("unionid");
                    SPUtils.getInstance().put("nickname", nickname);
                    SPUtils.getInstance().put("sex", sex);
                    SPUtils.getInstance().put("province", province);
                    SPUtils.getInstance().put("city", city);
                    SPUtils.getInstance().put("country", country);
                    SPUtils.getInstance().put("headimgurl", headimgurl);
                    SPUtils.getInstance().put("privilege", privilege);
                    SPUtils.getInstance().put("unionid", unionid);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }
}

/*
 * Receives WeChat payment results and relays them as string events on the default EventBus.
 * onCreate creates its own API object from the app id stored in SPUtils and hands it the launching
 * intent, and onNewIntent does the same for later intents. onResp acts only on responses of type
 * 5. It picks the event name from the result code and the "pay_type" value stored in SPUtils, then
 * finishes.
 */
package cn.zentalin.xiaoling.partner.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.telvivik.baselib.utils.LoggerUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private String APP_WX_ID;

    /**
     * Created in onCreate and reused by onNewIntent, which relies on onCreate having run first.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        APP_WX_ID = SPUtils.getInstance().getString("APP_WX_ID");

        /**
         * 微信支付成功，回调这个类的onResp方法
         */
        api = WXAPIFactory.createWXAPI(this, APP_WX_ID, true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Unlike onCreate, this path does not finish the activity itself; onResp finishes it for
        // type-5 responses.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("BaseResp", "" + baseResp.getType() + baseResp.errCode + baseResp.errStr);

        // Only responses whose type is 5 are handled. Any other type is just logged and leaves the
        // activity open.
        if (baseResp.getType() == 5) {

            // Every event name below depends on this value, so an unrecognised pay_type posts
            // nothing on ERR_OK or ERR_COMM.
            String type = SPUtils.getInstance().getString("pay_type");

            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                LoggerUtils.e("WeiXinPay", "   : " + baseResp.errCode );
                // For example, type "listPay" with ERR_OK posts "orderListPaySucess". Subscribers
                // match these exact strings, so their spelling must be kept as is.
                switch (type) {
                    case "orderPay":  //订单支付
                        EventBus.getDefault().post("orderPaySucess");
                        break;
                    case "listPay":           //列表支付
                        EventBus.getDefault().post("orderListPaySucess");
                        break;
                    case "detailPay":           //详情支付
                        EventBus.getDefault().post("detailPaySucess");
                        break;
                    case "searchPay":
                        EventBus.getDefault().post("searchPaySuccess");
                        break;
                    case "payError":           //报错
                        EventBus.getDefault().post("PaySucess");
                        break;
                    case "chongzhi":           //充值
                        EventBus.getDefault().post("chongzhiSuccess");
                        break;
                    default:
                        break;
                }

            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_COMM) {
                switch (type) {
                    case "orderPay":  //订单支付
                        EventBus.getDefault().post("orderPayError");
                        break;
                    case "listPay":           //列表支付
                        EventBus.getDefault().post("orderListPayError");
                        break;
                    case "detailPay":           //详情支付
                        EventBus.getDefault().post("detailPayError");
                        break;
                    case "searchPay":
                        EventBus.getDefault().post("searchPayError");
                        break;
                    case "payError":           //报错
                        EventBus.getDefault().post("PayError");
                        break;
                    case "chongzhi":           //充值
                        EventBus.getDefault().post("chongzhiError");
                        break;
                    default:
                        break;
                }

            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                LoggerUtils.e("WeiXinPay", "   : " + baseResp.errCode );
                if (type.equals("listPay")) {
                    EventBus.getDefault().post("listPayErrorPay");
                }else if(type.equals("searchPay")){
                    EventBus.getDefault().post("searchListPayError");
                } else {
                    EventBus.getDefault().post("errorPay");
                }

            }
            // Reached for every type-5 response whatever its code, including codes not matched
            // above, which post nothing before the activity closes.
            finish();
        }


    }
}

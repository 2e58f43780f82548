package com.telvivik.common.order.RefundDetail;

import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.R;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * The refund of an order (its number in "orderid"): state, amount, reason and time.
 */
public class RefundDetailActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.paotui_tongji;
    }

    @Override
    public void setupActivityComponent() {
    }

    @Override
    protected void init() {
        initToolBar(findViewById(R.id.toolbar), getString(R.string.paotui_112));
        findViewById(R.id.line_chart).setVisibility(android.view.View.GONE);
        EasyHttp.post("appnew.php?c=spgroupbuy&act=shop_rebackdet")
                .params("loginuid", SPUtils.getInstance().getString("uid"))
                .params("loginpwd", SPUtils.getInstance().getString("password"))
                .params("logintype", SPUtils.getInstance().getString("logintype"))
                .params("rebackOrderId", "")
                .params("dno", getIntent().getStringExtra("orderid"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        JsonObject answer = new Gson().fromJson(s, JsonObject.class);
                        if (answer.get("error").getAsBoolean()) {
                            ToastUtils(answer.get("msg").getAsString());
                            return;
                        }
                        JsonObject info = answer.getAsJsonObject("msg").getAsJsonObject("drawbackinfo");
                        ((TextView) findViewById(R.id.tv_tip)).setText(info.get("statusname").getAsString() + "  " + SPUtils.getInstance().getString("moneysign")
                                + info.get("cost").getAsString() + "\n" + info.get("reason").getAsString() + "\n" + info.get("addtime").getAsString());
                    }
                });
    }
}

package com.telvivik.visit.order.refusereason;

import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.visit.R;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * Refuses an order ("orderid" of the kind "type", a repair log's "repairlogid", "zhibao" for a
 * warranty repair) with the reason typed in.
 */
@Route(path = "/visit/refusereason")
public class RefuseReasonActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.paotui_edit_text;
    }

    @Override
    public void setupActivityComponent() {
    }

    @Override
    protected void init() {
        initToolBar(findViewById(R.id.toolbar), getString(R.string.com_refuse_reason));
        EditText reason = findViewById(R.id.et_content);
        reason.setHint(R.string.com_refuse_hint);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            if (EmptyUtils.isEmpty(reason.getText().toString().trim())) {
                ToastUtils(getString(R.string.com_refuse_hint));
                return;
            }
            String zhibao = getIntent().getStringExtra("zhibao");
            EasyHttp.post("appnew.php?c=sporderbase&act=shop_refuse")
                    .params("loginuid", SPUtils.getInstance().getString("uid"))
                    .params("loginpwd", SPUtils.getInstance().getString("password"))
                    .params("logintype", SPUtils.getInstance().getString("logintype"))
                    .params("orderid", getIntent().getStringExtra("orderid"))
                    .params("type", getIntent().getStringExtra("type"))
                    .params("repairlogid", getIntent().getStringExtra("repairlogid"))
                    .params("zhibao", zhibao == null ? "" : zhibao)
                    .params("reason", reason.getText().toString().trim())
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            ToastUtils(e.getMessage());
                        }

                        @Override
                        public void onSuccess(String s) {
                            BaseResult<String> result = new Gson().fromJson(s, new TypeToken<BaseResult<String>>() {
                            }.getType());
                            ToastUtils(result.getText());
                            if (!result.isError()) {
                                finish();
                            }
                        }
                    });
        });
    }
}

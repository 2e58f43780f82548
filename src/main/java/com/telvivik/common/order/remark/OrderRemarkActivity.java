package com.telvivik.common.order.remark;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.R;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * Edits the shop's remark on an order ("orderid" of the kind "type"); the saved remark goes back
 * to the caller as "remark".
 */
public class OrderRemarkActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.paotui_edit_text;
    }

    @Override
    public void setupActivityComponent() {
    }

    @Override
    protected void init() {
        initToolBar(findViewById(R.id.toolbar), getString(R.string.com_remark));
        EditText remark = findViewById(R.id.et_content);
        remark.setHint(R.string.paotui_remark_hint);
        findViewById(R.id.tv_submit).setOnClickListener(v -> EasyHttp.post("appnew.php?c=sporderbase&act=shopremark")
                .params("loginuid", SPUtils.getInstance().getString("uid"))
                .params("loginpwd", SPUtils.getInstance().getString("password"))
                .params("logintype", SPUtils.getInstance().getString("logintype"))
                .params("orderid", getIntent().getStringExtra("orderid"))
                .params("type", getIntent().getStringExtra("type"))
                .params("remark", remark.getText().toString())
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
                            setResult(RESULT_OK, new Intent().putExtra("remark", remark.getText().toString()));
                            finish();
                        }
                    }
                }));
    }
}

/*
 * Lets the shop edit its own delivery rule from the "PsdatasBean" extra. On confirm it writes the
 * trimmed text into the bean, posts the bean on EventBus, where DeliverySetActivity.edited takes
 * it as the new values, and closes.
 */
package com.telvivik.market.StoreOperat.CustomizeRulesSet;

import android.widget.EditText;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.market.R;
import com.telvivik.market.bean.DeliverySetBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits the shop's own delivery rule, the text buyers read, of the "PsdatasBean" extra and posts
 * the bean back on EventBus.
 */
public class CustomizeRulesSetActivity extends BaseActivity<BasePresenter> {

    @Override
    protected int getContentViewId() {
        return R.layout.market_act_form;
    }

    @Override
    public void setupActivityComponent() {
    }

    @Override
    protected void init() {
        initToolBar(findViewById(R.id.toolbar), getString(R.string.market_custom_rule));
        // The bean from the extra is the only state; every value it holds is posted back unchanged
        // except the rule.
        DeliverySetBean.PsdatasBean psdatasBean = (DeliverySetBean.PsdatasBean) getIntent().getSerializableExtra("PsdatasBean");
        EditText edtContent = findViewById(R.id.edt_content);
        edtContent.setText(psdatasBean.getPsrule());
        findViewById(R.id.btn_sure).setOnClickListener(v -> {
            psdatasBean.setPsrule(edtContent.getText().toString().trim());
            // The post is how the change reaches the settings screen; nothing is saved to the
            // server here.
            EventBus.getDefault().post(psdatasBean);
            // Closes without a result; the settings screen relies only on the event.
            onBackPressed();
        });
    }
}

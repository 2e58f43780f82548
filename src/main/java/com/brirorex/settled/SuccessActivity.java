/*
 * Shows a completion screen with two buttons, tv_back and tv_first, which do the same thing. Each
 * one opens the /login/logins route through ARouter, closes any open ShopTypeActivity through the
 * shared ActivityManager, and finishes this screen.
 */
package com.brirorex.settled;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.helper.ActivityManager;
import com.telvivik.baselib.utils.UiUtils;
import com.brirorex.settled.main.ShopTypeActivity;

public class SuccessActivity extends BaseActivity {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getContentViewId() {
        return R.layout.settled_act_success;
    }

    @Override
    protected void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.settled_038));
        setStateBarWhite(toolbar);
    }

    @Override
    public void setupActivityComponent() {

    }

    @OnClick({R2.id.tv_back, R2.id.tv_first})
    public void onClick(View view) {
        // The clicked view is never inspected, so both bound ids follow this exact path.
        ARouter.getInstance().build("/login/logins").navigation();
        ActivityManager.getInstance().finishActivity(ShopTypeActivity.class);
        finish();
    }


}

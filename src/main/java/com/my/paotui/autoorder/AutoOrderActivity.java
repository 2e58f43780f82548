/*
 * Shows a screen with a toolbar and one image. getContentViewId names the layout for the base
 * activity, and init titles the toolbar, tints the status bar and sets a fixed mipmap icon.
 */
package com.my.paotui.autoorder;

import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.utils.UiUtils;
import com.my.paotui.R;
import com.my.paotui.R2;

public class AutoOrderActivity extends BaseActivity {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.imageView)
    ImageView imageView;
    @Override
    protected int getContentViewId() {
        return R.layout.paotui_auto_order;
    }

    @Override
    protected void init() {
        // Relies on the ButterKnife-bound toolbar and imageView, so this must run after binding,
        // or both fields are still null.
        initToolBar(toolbar, UiUtils.getResStr(this,R.string.paotui_1041));
        setStateBarColor(R.color.theme,toolbar);
        imageView.setImageResource(R.mipmap.icon_mine_set);
    }

    @Override
    public void setupActivityComponent() {

    }
}

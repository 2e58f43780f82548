/*
 * Shows a settings screen: it hands the base activity its layout id, wires no injected components,
 * and in init titles the toolbar from a string resource and tints the status bar with the theme
 * color.
 */
package com.my.paotui.fdset;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.utils.UiUtils;
import com.my.paotui.R;
import com.my.paotui.R2;

//发单设置
public class FaDanSetActivity extends BaseActivity {


    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @Override
    public void setupActivityComponent() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.paotui_fa_dan_set;
    }

    @Override
    protected void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.paotui_1070));
        setStateBarColor(R.color.theme, toolbar);
    }


}

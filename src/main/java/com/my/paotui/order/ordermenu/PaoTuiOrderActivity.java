/*
 * Hosts the errand order screen. init places the tab fragment in fl_content. The search button
 * passes the trimmed text to an OrderSearchFrag under the "content" argument, which then takes the
 * same container.
 */
package com.my.paotui.order.ordermenu;

import android.os.Bundle;
import android.widget.EditText;

import com.my.paotui.R;
import com.my.paotui.search.OrderSearchFrag;
import com.telvivik.baselib.base.BaseActivity;

/**
 * The errand orders: their status tabs, and a search whose results replace the tabs until back
 * is pressed.
 */
public class PaoTuiOrderActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.paotui_act_order;
    }

    /**
     * Left empty because this screen injects nothing.
     */
    @Override
    public void setupActivityComponent() {
    }

    @Override
    protected void init() {
        initToolBar(findViewById(R.id.toolbar), getString(R.string.paotui_orders));
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new PaoTuiOrderTabFrag()).commit();
        EditText search = findViewById(R.id.et_search);
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            String content = search.getText().toString().trim();
            // Blank or space-only input leaves the current content in place.
            if (content.isEmpty()) {
                return;
            }
            Bundle args = new Bundle();
            args.putString("content", content);
            OrderSearchFrag frag = new OrderSearchFrag();
            frag.setArguments(args);
            // Each search adds its own back-stack entry. After two searches, back returns first to
            // the earlier search and then to the tabs.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, frag).addToBackStack(null).commit();
        });
    }
}

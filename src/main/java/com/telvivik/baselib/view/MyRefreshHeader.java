/*
 * A centred header that inflates its layout and changes its one label through SmartRefreshLayout's
 * callbacks. The label shows the refreshing text when the state turns to Refreshing, and the
 * finished text when onFinish is called.
 */
package com.telvivik.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.telvivik.common.R;

/**
 * The refresh header of the app's lists: a spinner and "refreshing", then "refreshed".
 */
public class MyRefreshHeader extends LinearLayout implements RefreshHeader {
    /**
     * Protected so that subclasses such as the white header can restyle the label.
     */
    protected final TextView text;

    public MyRefreshHeader(Context context) {
        // Instances created in code go through the attribute constructor with no attributes.
        this(context, null);
    }

    public MyRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.base_refresh_header, this);
        text = findViewById(R.id.tv_refresh_text);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Other states, such as pulling or release-to-refresh, leave the label as it is.
        if (newState == RefreshState.Refreshing) {
            text.setText(R.string.base_refresh_header_loading);
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        text.setText(R.string.base_refresh_header_finish);
        // The layout reads the returned value as a delay in milliseconds before the header closes;
        // 0 adds no wait, so the finished text may show only briefly.
        return 0;
    }
}

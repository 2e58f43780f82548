package com.telvivik.baselib.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.telvivik.common.R;

/**
 * The load-more footer of the app's lists: "loading" or "no more data", and below it a row
 * (cl_item with tv_item) that a screen may show with a link of its own at the end of the data;
 * the row hides again when the list is reset to load more.
 */
public class MyFooter extends LinearLayout implements RefreshFooter {
    private final TextView text;

    public MyFooter(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.base_refresh_footer, this);
        text = findViewById(R.id.tv_footer_text);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        text.setText(noMoreData ? R.string.base_refresh_footer_nothing : R.string.base_refresh_footer_loading);
        if (!noMoreData) {
            findViewById(R.id.cl_item).setVisibility(GONE);
        }
        return true;
    }
}

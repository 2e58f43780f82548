package com.telvivik.baselib.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * The refresh header in white, for lists on a coloured background.
 */
public class MyFFFRefreshHeader extends MyRefreshHeader {

    public MyFFFRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        text.setTextColor(Color.WHITE);
    }
}

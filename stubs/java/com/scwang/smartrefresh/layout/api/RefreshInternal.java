// Stand-in for SmartRefreshLayout 1.x (not served by the registry here): what a header or footer view is told by its layout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

public interface RefreshInternal extends OnStateChangedListener {
    /** The view the layout shows; an implementing View returns itself. */
    default View getView() {
        return (View) this;
    }

    /** Colours from RefreshLayout.setPrimaryColorsId: the first one becomes the background. */
    default void setPrimaryColors(int... colors) {
        if (colors.length > 0) getView().setBackgroundColor(colors[0]);
    }

    /** Refreshing or loading has started. */
    default void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
    }

    /** Refreshing or loading has ended; returns the delay wanted before hiding (unused here). */
    default int onFinish(RefreshLayout layout, boolean success) {
        return 0;
    }
}

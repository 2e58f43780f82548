/*
 * Adds spanSpace pixels under each row and paints that gap with the paint colour. The default
 * colour is 0, which as an ARGB int is fully transparent, so without setColor the gap is spacing
 * only.
 */
package com.telvivik.baselib.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space between the rows of a list, painted in a colour when one is set.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    /**
     * The gap height is in pixels, not dp; the no-argument constructor sets 1.
     */
    private int spanSpace;

    public LinearItemDecoration() {
        this(1);
    }

    public LinearItemDecoration(int spanSpace) {
        this.spanSpace = spanSpace;
        paint.setColor(0);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setSpanSpace(int spanSpace) {
        // Only stores the value: offsets are read again on the next layout and colours on the next
        // draw, and nothing here requests either.
        this.spanSpace = spanSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, spanSpace);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The strip spans the row's width directly below it, matching the bottom offset that
            // getItemOffsets reserves.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + spanSpace, paint);
        }
    }
}

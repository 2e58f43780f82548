/*
 * Reserves size pixels to the right of and below each grid cell and paints those strips, so every
 * cell gets a line along its right and bottom edges. The one-argument constructor uses 5 dp in
 * transparent, which gives spacing only.
 */
package com.telvivik.baselib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lines of a given width (dp) and colour right of and below each cell of a grid.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;

    public GridItemDecoration(Context context) {
        this(context, 5, android.R.color.transparent);
    }

    public GridItemDecoration(Context context, int dp, int colorRes) {
        // The dp value is rounded to pixels: 5 dp at density 2.75 gives 13.75 + 0.5, which casts
        // to 14.
        size = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs down to bottom + size, so it also fills the corner square that
            // the bottom strip leaves out.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom() + size, paint);
            // The bottom strip spans only the cell's own width.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
        }
    }
}

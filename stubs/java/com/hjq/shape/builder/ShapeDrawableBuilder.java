// Stand-in for hjq Shape (not served by the registry here): sets a view's background fill and 1dp stroke colours, keeping the corners of a shape background it already has.
package com.hjq.shape.builder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ShapeDrawableBuilder {
    private final View view;
    private Integer solidColor, strokeColor;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public void intoBackground() {
        Drawable bg = view.getBackground();
        GradientDrawable shape = bg instanceof GradientDrawable ? (GradientDrawable) bg.mutate() : new GradientDrawable();
        if (solidColor != null) shape.setColor(solidColor);
        else if (bg instanceof ColorDrawable) shape.setColor(((ColorDrawable) bg).getColor());
        if (strokeColor != null) shape.setStroke(Math.round(view.getResources().getDisplayMetrics().density), strokeColor);
        view.setBackground(shape);
    }
}

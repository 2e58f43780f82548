/*
 * Builds a title-less dialog fragment whose content view comes from the subclass and whose window
 * is resized and placed each time it starts. The scale and gravity setters only store values and
 * take effect in onStart, so they must be set before the dialog shows for that showing to use
 * them. The lifecycle runs onCreate (style), then onCreateView (getLayout), then onViewCreated
 * (initView, then initListener), then onStart (window size and gravity).
 */
package com.telvivik.common.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment sized as a share of the screen (setScaleWidth/setScaleHeight) at a gravity.
 * Subclasses give the view in getLayout, then fill it in initView and initListener.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Share of the screen width: the default 0.8 on a display 1080 pixels wide gives a window 864
     * pixels wide.
     */
    private float scaleWidth = 0.8f;
    /**
     * Starts at 0, so the height wraps the content unless a positive share is set.
     */
    private float scaleHeight;
    private int gravity = Gravity.CENTER;

    public void setScaleWidth(float scaleWidth) {
        this.scaleWidth = scaleWidth;
    }

    /**
     * 0 keeps the height to the content.
     */
    public void setScaleHeight(float scaleHeight) {
        this.scaleHeight = scaleHeight;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setCancel(boolean cancel) {
        setCancelable(cancel);
    }

    protected abstract View getLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    protected void initView(@NonNull View view) {
    }

    protected void initListener() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme; the style has to be set in onCreate, before the
        // dialog is built, for the title bar to be dropped.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getLayout(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initListener, so listeners can be attached to views that initView
        // has already looked up.
        initView(view);
        initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart, and this runs on every start, so scales
        // changed while hidden apply the next time it shows.
        Window window = getDialog().getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Sizes are cut to whole pixels: a height share of 0.5 on a screen 1920 pixels high gives
        // 960, while 0 or less falls back to WRAP_CONTENT.
        window.setLayout((int) (dm.widthPixels * scaleWidth),
                scaleHeight > 0 ? (int) (dm.heightPixels * scaleHeight) : ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(gravity);
    }
}

package com.brirorex.map.shopxzaddress;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners when the soft keyboard opens or closes, judged after each layout by how much
 * of the window's height the visible frame leaves out (more than a quarter: open).
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    private final View view;
    private boolean open;

    public SoftKeyboardStateHelper(View view) {
        this.view = view;
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect frame = new Rect();
        view.getWindowVisibleDisplayFrame(frame);
        int rootHeight = view.getRootView().getHeight();
        int hidden = rootHeight - frame.height();
        if (open == hidden > rootHeight / 4) {
            return;
        }
        open = !open;
        for (SoftKeyboardStateListener listener : listeners) {
            if (open) {
                listener.onSoftKeyboardOpened(hidden);
            } else {
                listener.onSoftKeyboardClosed();
            }
        }
    }
}

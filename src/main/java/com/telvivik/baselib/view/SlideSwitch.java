/*
 * Wraps a SwitchCompat so one SlideListener hears open or close on each checked change, while
 * update() detaches that listener around setChecked so changes made by code go unheard.
 */
package com.telvivik.baselib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * An on/off switch. The listener hears the user's flips; update() sets the state silently.
 */
public class SlideSwitch extends SwitchCompat {

    public interface SlideListener {
        void open();

        void close();
    }

    private SlideListener listener;

    public SlideSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered once; the listener field is read at each change, so a later setSlideListener,
        // or the null that update() sets for a moment, takes effect without registering again.
        setOnCheckedChangeListener((button, isChecked) -> {
            if (listener != null) {
                if (isChecked) {
                    listener.open();
                } else {
                    listener.close();
                }
            }
        });
    }

    public void setSlideListener(SlideListener listener) {
        this.listener = listener;
    }

    public void update(boolean isOpen) {
        SlideListener l = listener;
        listener = null;
        setChecked(isOpen);
        listener = l;
    }
}

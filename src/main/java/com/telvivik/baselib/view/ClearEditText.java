/*
 * An edit text that shows a clear icon as its right compound drawable while it has focus and text.
 * The icon is refreshed on every focus and text change, and a touch that ends over the icon
 * empties the field.
 */
package com.telvivik.baselib.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * A text field with a clear button at its end while it has focus and text.
 */
public class ClearEditText extends AppCompatEditText {
    private final Drawable clear;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clear = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // The icon size follows the text size: text of 40 px gives a 48 px square icon.
        int size = (int) (getTextSize() * 1.2f);
        clear.setBounds(0, 0, size, size);
        setOnFocusChangeListener((v, hasFocus) -> updateClear());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClear();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void updateClear() {
        Drawable[] d = getCompoundDrawables();
        boolean show = hasFocus() && length() > 0;
        // Only the right drawable is replaced; the left, top and bottom ones are kept, so icons
        // set in the layout survive.
        setCompoundDrawables(d[0], d[1], show ? clear : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A non-null right drawable means the icon is showing; the touch counts when its x falls
        // within the icon's width to the left of the right padding.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - clear.getBounds().width()) {
            // Setting empty text fires onTextChanged, which hides the icon again; returning true
            // consumes the touch so the normal text handling does not see it.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}

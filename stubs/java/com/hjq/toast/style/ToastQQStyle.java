// Stand-in for hjq Toast (not served by the registry here): the QQ toast style, which shows toasts in the middle of the screen.
package com.hjq.toast.style;

import android.content.Context;
import android.view.Gravity;

public class ToastQQStyle {
    public ToastQQStyle(Context context) {
    }

    public int getGravity() {
        return Gravity.CENTER;
    }
}

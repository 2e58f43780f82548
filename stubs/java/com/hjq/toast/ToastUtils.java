// Stand-in for hjq Toast (not served by the registry here): shows texts as android.widget.Toast on the main thread, one at a time.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.hjq.toast.style.ToastQQStyle;

public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Application sApp;
    private static ToastQQStyle sStyle;
    private static Toast sToast;

    public static void init(Application app) {
        sApp = app;
    }

    public static void initStyle(ToastQQStyle style) {
        sStyle = style;
    }

    public static void show(int id) {
        show(sApp.getResources().getText(id));
    }

    public static void show(CharSequence text) {
        Runnable r = () -> {
            if (sToast != null) sToast.cancel();
            sToast = Toast.makeText(sApp, text, Toast.LENGTH_SHORT);
            if (sStyle != null) sToast.setGravity(sStyle.getGravity(), 0, 0);
            sToast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else MAIN.post(r);
    }
}

/*
 * Shows and hides one ProgressDialog created lazily on the first show() and reused afterwards; the
 * dialog keeps the context of that first call.
 */
package com.telvivik.baselib.helper;

import android.app.ProgressDialog;
import android.content.Context;

import javax.inject.Inject;

/**
 * The "loading" dialog a screen shows while a request runs.
 */
public class ProgressDialogHelper {
    private ProgressDialog dialog;

    @Inject
    public ProgressDialogHelper() {
    }

    public void show(Context context) {
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("加载中...");
            // Touches outside do not dismiss it; the back key still can.
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

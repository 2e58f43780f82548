/*
 * Shows a fixed explanation layout whose only button closes the dialog; nothing is passed in and
 * nothing is reported back.
 */
package com.telvivik.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.telvivik.common.R;

/**
 * 商家说明: what the shop states on the home screen mean.
 */
public class SjsuomingDialog extends Dialog {

    public SjsuomingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_dialog_sjsm);
        findViewById(R.id.tv_know).setOnClickListener(v -> dismiss());
    }
}

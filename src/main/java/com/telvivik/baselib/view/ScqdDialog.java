package com.telvivik.baselib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.telvivik.common.R;

/**
 * The user agreement and privacy policy, to accept before the app goes on. Agreeing calls the
 * listener with confirm true; refusing is Back on the dialog, which the asking screen's key
 * listener handles.
 */
public class ScqdDialog extends Dialog {

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    private final OnCloseListener listener;

    public ScqdDialog(@NonNull Context context, OnCloseListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_dialog_scqd);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_agree).setOnClickListener(v -> listener.onClick(this, true));
        findViewById(R.id.tv_disagree).setOnClickListener(v -> dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }
}

package com.telvivik.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.telvivik.common.R;

/**
 * 订单核验: scan a code with the camera or type it in. Choosing either closes the dialog; the
 * cancel button is left to the listener.
 */
public class DdhyDialog extends Dialog {
    private onNoOnclickListener listener;

    public interface onNoOnclickListener {
        void onPzClick();

        void onXCClick();

        void onNoClick();
    }

    public DdhyDialog(Context context) {
        super(context);
    }

    public void setNoOnclickListener(onNoOnclickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_dialog_ddhy);
        findViewById(R.id.tv_pz).setOnClickListener(v -> {
            dismiss();
            listener.onPzClick();
        });
        findViewById(R.id.tv_xc).setOnClickListener(v -> {
            dismiss();
            listener.onXCClick();
        });
        findViewById(R.id.tv_no).setOnClickListener(v -> listener.onNoClick());
    }
}

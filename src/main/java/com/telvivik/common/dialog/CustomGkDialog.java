/*
 * Plain dialog that shows the stored title text in its layout and forwards its only button to the
 * listener. onCreate reads both fields once, so setTitle and setNoOnclickListener must be called
 * before the dialog first shows.
 */
package com.telvivik.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.telvivik.common.R;

/**
 * Explains a data screen's figures: the text given as title and one button that calls the "no"
 * listener.
 */
public class CustomGkDialog extends Dialog {
    private String title;
    private onNoOnclickListener noOnclickListener;

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public CustomGkDialog(Context context) {
        super(context);
    }

    /**
     * Overloads Dialog.setTitle for String arguments and only stores the text, which is shown in
     * tv_title rather than as the window title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_dialog_gk);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        // The button does not dismiss the dialog itself; closing is up to the listener.
        findViewById(R.id.tv_no).setOnClickListener(v -> noOnclickListener.onNoClick());
    }
}

/*
 * Turns a list of tip amounts into a list dialog, with each row prefixed by the money sign stored
 * under moneysign. It then reports the tapped amount, without the sign, to the listener set
 * beforehand.
 */
package com.my.paotui.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.my.paotui.R;
import com.telvivik.baselib.utils.SPUtils;

import java.util.List;

/**
 * Lets the shop pick a tip for the runner from the amounts the order offers.
 */
public class TipCostDialog {
    private final Context context;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onSure(String cost);
    }

    public TipCostDialog(Context context) {
        this.context = context;
    }

    /**
     * Returns the same instance and only serves call chaining.
     */
    public TipCostDialog builder() {
        return this;
    }

    public void setOnDialogClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void show(List<String> tiplist) {
        String sign = SPUtils.getInstance().getString("moneysign");
        // An empty list shows only the title and cancel; a null list throws here.
        String[] items = new String[tiplist.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = sign + tiplist.get(i);
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.paotui_tip)
                .setItems(items, (dialog, which) -> {
                    if (listener != null) {
                        // The which index reads tiplist directly, so the raw amount is passed back
                        // without the sign.
                        listener.onSure(tiplist.get(which));
                    }
                })
                .setNegativeButton(R.string.base_cancel, null)
                .show();
    }
}

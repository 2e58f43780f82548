/*
 * Wraps a plain AlertDialog item list over the operations given at construction. The names are
 * copied once into an array. A tap resolves the chosen index back into the same list, so the list
 * must not change while the dialog can be shown.
 */
package com.telvivik.common.ordertakeout.orderdetail;

import android.app.AlertDialog;
import android.content.Context;

import com.telvivik.common.bean.OrderDetailBean;

import java.util.List;

/** A sheet listing all of an order's operations; the tapped one goes to the listener. */
public class MoreDialog {
    private final AlertDialog dialog;
    /**
     * Read when an item is tapped, so it can be set before or after show; with none set, a tap
     * only closes the dialog.
     */
    private OnSheetItemClickListener listener;

    public interface OnSheetItemClickListener {
        void onClick(OrderDetailBean.OrderinfoBean.OperatelistBean operatelistBean);
    }

    public MoreDialog(Context context, List<OrderDetailBean.OrderinfoBean.OperatelistBean> operates) {
        // One title per operation, in list order, so the tapped index matches the list index.
        String[] names = new String[operates.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = operates.get(i).getName();
        }
        dialog = new AlertDialog.Builder(context).setItems(names, (d, which) -> {
            if (listener != null) {
                listener.onClick(operates.get(which));
            }
        }).create();
    }

    public void setOnSheetItemClickListener(OnSheetItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }
}

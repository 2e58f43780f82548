/*
 * Shows the order log entries as rows of a plain list AlertDialog built anew on each show.
 */
package com.telvivik.common.view;

import android.app.AlertDialog;
import android.content.Context;

import com.telvivik.common.bean.OrderDetailBean;

import java.util.List;

/**
 * An order's log as a timeline: one row per entry (title, time, content), newest first as sent.
 */
public class OrderTimeLineDialog {
    private final Context context;
    private boolean cancelable = true;

    public OrderTimeLineDialog(Context context) {
        this.context = context;
    }

    public void setCancleable(boolean cancleable) {
        cancelable = cancleable;
    }

    /**
     * datas must not be null, and rows have no click handler, so a tap only closes the dialog; the
     * cancelable flag is read here, so set it before calling show.
     */
    public void show(String title, List<OrderDetailBean.OrderlogBean> datas) {
        String[] rows = new String[datas.size()];
        for (int i = 0; i < rows.length; i++) {
            OrderDetailBean.OrderlogBean log = datas.get(i);
            rows[i] = log.getTitle() + "  " + log.getAddtime() + "\n" + log.getContent();
        }
        new AlertDialog.Builder(context).setTitle(title).setItems(rows, null).setCancelable(cancelable).show();
    }
}

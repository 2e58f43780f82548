/*
 * Shows category names as a one-choice list built once at construction; the listener is read at
 * tap time, so it may be set after the dialog is built.
 */
package com.telvivik.common.managegoods;

import android.app.AlertDialog;
import android.content.Context;

import com.telvivik.common.R;
import com.telvivik.common.bean.Com_ShopGoodstypelistBean;

import java.util.List;

/**
 * Lists goods categories; a tap closes it and hands that category to the listener.
 */
public class QuantypeMoreDialog {
    private final AlertDialog dialog;
    private OnSheetItemClickListener listener;

    public interface OnSheetItemClickListener {
        void onClick(Com_ShopGoodstypelistBean.ListBean listBean);
    }

    public QuantypeMoreDialog(Context context, List<Com_ShopGoodstypelistBean.ListBean> list) {
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getName();
        }
        // which is the row index, and it matches the list index because names was filled in list
        // order; AlertDialog also closes itself after an item tap.
        dialog = new AlertDialog.Builder(context).setTitle(R.string.com_goods_choose_type).setItems(names, (d, which) -> {
            if (listener != null) {
                listener.onClick(list.get(which));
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

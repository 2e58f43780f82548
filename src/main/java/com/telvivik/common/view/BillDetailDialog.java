/*
 * Builds a list AlertDialog once, in the constructor, from the bill lines and the earning cost;
 * show, dismiss and the cancelable setter all act on that one dialog.
 */
package com.telvivik.common.view;

import android.app.AlertDialog;
import android.content.Context;

import com.telvivik.common.R;
import com.telvivik.common.bean.OrderDetailInfoBean;

import java.util.List;

/**
 * An order's bill: one row per bill line and the shop's income, titled with the order number.
 * Tapping a row hands its text to the listener.
 */
public class BillDetailDialog {
    private final AlertDialog dialog;
    private OnMiddlePopClickListener listener;

    public interface OnMiddlePopClickListener {
        void onItemClick(String str);
    }

    public BillDetailDialog(Context context, OrderDetailInfoBean bean, String dno) {
        List<OrderDetailInfoBean.ItemBean> list = bean.getList();
        int size = list == null ? 0 : list.size();
        // One extra slot holds the income row, which is always last. Example: two bill lines fill
        // rows[0] and rows[1] and income goes to rows[2]; a null list leaves only the income row
        // at rows[0].
        String[] rows = new String[size + 1];
        for (int i = 0; i < size; i++) {
            rows[i] = list.get(i).getName() + "  " + list.get(i).getValue();
        }
        rows[size] = context.getString(R.string.com_order_bill_income, bean.getEarning_cost());
        dialog = new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.com_order_bill_title, dno))
                .setItems(rows, (d, which) -> {
                    // The listener is read at tap time, so it may be set after construction;
                    // without one a tap only closes the dialog, as AlertDialog item taps do.
                    if (listener != null) {
                        listener.onItemClick(rows[which]);
                    }
                })
                .create();
    }

    public void setOnMiddlePopClickListener(OnMiddlePopClickListener listener) {
        this.listener = listener;
    }

    public void setCancleable(boolean cancleable) {
        dialog.setCancelable(cancleable);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

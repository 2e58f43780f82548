/*
 * Builds an AlertDialog with one radio item per payment way from GotopayBean. On the pay button it
 * gives the listener the chosen way's code, the wx_test flag and the url. The setters only store
 * the cancel flags, which are applied when show runs, so they must be set before show.
 */
package com.telvivik.common.pay;

import android.app.AlertDialog;
import android.content.Context;

import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.R;
import com.telvivik.common.bean.GotopayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the amount to pay and the ways it can be paid; paying hands the chosen way's code to the
 * listener.
 */
public class PayPopWindow {
    private final Context context;
    private boolean cancelable = true;
    private boolean cancelOutside = true;
    private OnPayClickListener listener;

    public interface OnPayClickListener {
        /**
         * @param wx_test the server wants the payment made on its web page, at url
         */
        void payClick(String paynames, boolean wx_test, String url);

        void chongzhiClick();

        void timeOutDo();
    }

    public PayPopWindow(Context context) {
        this.context = context;
    }

    public PayPopWindow builder() {
        return this;
    }

    public PayPopWindow setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public PayPopWindow setCanceledOnTouchOutside(boolean cancel) {
        this.cancelOutside = cancel;
        return this;
    }

    public void setOnPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
    }

    /**
     * @param chongzhi a recharge, which the balance can't pay, so that way is left out
     */
    public void show(GotopayBean bean, String cost, boolean chongzhi) {
        // The currency sign stored under "moneysign" prefixes both the title amount and the
        // balance label.
        String sign = SPUtils.getInstance().getString("moneysign");
        List<GotopayBean.PaylistBean> ways = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (GotopayBean.PaylistBean way : bean.getPaylist()) {
            // "spacountpay" marks the balance way; on a recharge it is skipped, and ways and names
            // grow together so they stay index-aligned with the shown items.
            boolean balance = "spacountpay".equals(way.getCode());
            if (!(chongzhi && balance)) {
                ways.add(way);
                names.add(balance ? way.getName() + "(" + context.getString(R.string.com_pay_balance) + sign + bean.getBalance() + ")" : way.getName());
            }
        }
        // A one-element array lets the lambda update the choice; it starts at 0 to match the
        // preselected first item. Example: ways [balance, another] with chongzhi true leave only
        // the other way, so index 0 gives its code.
        int[] chosen = {0};
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.com_pay_title) + " " + sign + cost)
                .setSingleChoiceItems(names.toArray(new String[0]), 0, (d, which) -> chosen[0] = which)
                .setPositiveButton(R.string.com_pay, (d, which) -> {
                    // Nothing is paid without a listener or when every way was filtered out, since
                    // ways.get would throw on an empty list.
                    if (listener != null && !ways.isEmpty()) {
                        listener.payClick(ways.get(chosen[0]).getCode(), bean.getWx_test() == 1, bean.getUrl());
                    }
                })
                .setNegativeButton(R.string.base_cancel, null)
                .setCancelable(cancelable)
                .create();
        dialog.setCanceledOnTouchOutside(cancelOutside);
        dialog.show();
    }
}

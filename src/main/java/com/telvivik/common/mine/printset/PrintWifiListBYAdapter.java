/*
 * Draws a spare printer row with its name, address and copies count. Clicks on its switch-on, edit
 * and delete buttons are registered so BaseQuickAdapter passes them to the host's item child click
 * listener.
 */
package com.telvivik.common.mine.printset;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.common.R;
import com.telvivik.common.bean.Com_ShopPrintinfoBean;

import java.util.List;

/**
 * A spare printer: switch on, edit or delete it.
 */
public class PrintWifiListBYAdapter extends BaseQuickAdapter<Com_ShopPrintinfoBean.PrinterlistBean, BaseViewHolder> {

    public PrintWifiListBYAdapter(List<Com_ShopPrintinfoBean.PrinterlistBean> data) {
        // Uses the com_item_print_wifi_by row layout over the given list. Changes to that list
        // show only after the adapter is notified.
        super(R.layout.com_item_print_wifi_by, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Com_ShopPrintinfoBean.PrinterlistBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_copies, mContext.getString(R.string.com_print_copies, item.getCopies()))
                .addOnClickListener(R.id.btn_on, R.id.btn_set, R.id.btn_del);
    }
}

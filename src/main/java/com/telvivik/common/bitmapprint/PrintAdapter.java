/*
 * Shows a list of OrdercostBean entries as com_item_print rows, each row with the entry's name in
 * tv_title and its value in tv_value. BitmapPrintActivity uses it for four of its lists.
 */
package com.telvivik.common.bitmapprint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.baselib.bean.PrintOrderDeatil;
import com.telvivik.common.R;

import java.util.List;

public class PrintAdapter extends BaseQuickAdapter<PrintOrderDeatil.OrdercostBean,BaseViewHolder> {

    public PrintAdapter(List<PrintOrderDeatil.OrdercostBean> data) {
        super(R.layout.com_item_print,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrintOrderDeatil.OrdercostBean item) {
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_value,item.getValue());
    }
}

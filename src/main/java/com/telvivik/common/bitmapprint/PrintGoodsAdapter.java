/*
 * Shows goods lines in the same com_item_print row layout as PrintAdapter, but also fills the
 * middle column. The goods name goes on the left, the quantity in the centre and the goodscount
 * value on the right.
 */
package com.telvivik.common.bitmapprint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.baselib.bean.PrintOrderDeatil;
import com.telvivik.common.R;

import java.util.List;

public class PrintGoodsAdapter extends BaseQuickAdapter<PrintOrderDeatil.DetBean,BaseViewHolder> {

    public PrintGoodsAdapter(List<PrintOrderDeatil.DetBean> data) {
        super(R.layout.com_item_print,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrintOrderDeatil.DetBean item) {
        helper.setText(R.id.tv_title,item.getGoodsname());
        // The quantity is shown with an "x" prefix, so a goodssum of 3 appears as "x3".
        helper.setText(R.id.tv_center,"x"+item.getGoodssum());
        helper.setText(R.id.tv_value,item.getGoodscount());
    }
}

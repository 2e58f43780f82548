/*
 * Binds each OrderBean of the home screen's order notices into one com_item_home_order row,
 * filling three text views from its tx, msg and reason; no view in the row gets a click listener.
 */
package com.telvivik.common.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.common.R;
import com.telvivik.common.bean.OrderBean;

import java.util.List;

/**
 * The order notices on the home screen.
 */
public class GoodshopMainOrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    public GoodshopMainOrderAdapter(List<OrderBean> data) {
        super(R.layout.com_item_home_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        helper.setText(R.id.tv_tx, item.getTx())
                .setText(R.id.tv_msg, item.getMsg())
                .setText(R.id.tv_reason, item.getReason());
    }
}

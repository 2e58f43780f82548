/*
 * Binds each group-buy code entry to one com_item_consumpt_code row, showing the code in tv_name
 * and its status name in tv_order_status; the list given to the constructor becomes the adapter's
 * data.
 */
package com.telvivik.common.order.OrderConsumpt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.common.R;
import com.telvivik.common.bean.OrderDetailBean;

import java.util.List;

/**
 * The codes of a group-buy order, each with its state.
 */
public class OrderConsumptGoodsListAdapter extends BaseQuickAdapter<OrderDetailBean.OrderinfoBean.GrouponcodelistBean, BaseViewHolder> {

    public OrderConsumptGoodsListAdapter(List<OrderDetailBean.OrderinfoBean.GrouponcodelistBean> data) {
        super(R.layout.com_item_consumpt_code, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.OrderinfoBean.GrouponcodelistBean item) {
        // setText returns the holder, so both fields are set in one chain.
        helper.setText(R.id.tv_name, item.getCode()).setText(R.id.tv_order_status, item.getStatusname());
    }
}

/*
 * Binds each cost line of an order to a row, putting its name in tv_name and its value in
 * tv_price.
 */
package com.telvivik.common.ordertakeout.orderdetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.common.R;
import com.telvivik.common.bean.OrderDetailBean;

import java.util.List;

/** The cost lines of a takeout order: name and amount. */
public class OrderDetailCostListAdapter extends BaseQuickAdapter<OrderDetailBean.OrderinfoBean.CostdetailBean, BaseViewHolder> {

    public OrderDetailCostListAdapter(List<OrderDetailBean.OrderinfoBean.CostdetailBean> data) {
        // Reuses the goods row layout, and convert never sets that layout's tv_num view.
        super(R.layout.com_item_takeout_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.OrderinfoBean.CostdetailBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, item.getValue());
    }
}

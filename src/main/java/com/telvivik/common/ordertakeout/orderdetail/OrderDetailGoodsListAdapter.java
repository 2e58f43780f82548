/*
 * Binds each goods entry of an order to one row of the shared takeout goods layout, filling its
 * name, count and cost.
 */
package com.telvivik.common.ordertakeout.orderdetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.common.R;
import com.telvivik.common.bean.OrderDetailBean;

import java.util.List;

/** The goods of a takeout order: name, count and price. */
public class OrderDetailGoodsListAdapter extends BaseQuickAdapter<OrderDetailBean.OrderinfoBean.DetBean, BaseViewHolder> {

    public OrderDetailGoodsListAdapter(List<OrderDetailBean.OrderinfoBean.DetBean> data) {
        super(R.layout.com_item_takeout_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.OrderinfoBean.DetBean item) {
        // The count is prefixed with ×, so 3 shows as ×3; the cost is shown as received.
        helper.setText(R.id.tv_name, item.getGoodsname())
                .setText(R.id.tv_num, "×" + item.getGoodscount())
                .setText(R.id.tv_price, item.getGoodscost());
    }
}

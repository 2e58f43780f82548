/*
 * Binds each ShopOrderlistBean order to a visit_item_line row, for lists such as the one in
 * VisitOrderFrag.
 */
package com.telvivik.visit.order.HistoricalRefund;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.visit.R;
import com.telvivik.visit.bean.ShopOrderlistBean;

import java.util.List;

/**
 * Refund order rows: number, state, buyer, refunded amount and time. Taps on a row go to the item
 * child click listener.
 */
public class HisOrderListAdapter extends BaseQuickAdapter<ShopOrderlistBean.OrderlistBean, BaseViewHolder> {

    public HisOrderListAdapter(List<ShopOrderlistBean.OrderlistBean> data) {
        // Rows start from the given list; VisitOrderFrag passes an empty one and fills it later
        // with setNewData or addData.
        super(R.layout.visit_item_line, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopOrderlistBean.OrderlistBean item) {
        helper.setText(R.id.tv_name, item.getDno())
                .setText(R.id.tv_status_name, item.getStatusname())
                .setText(R.id.tv_content, item.getUsername())
                .setText(R.id.tv_cost, SPUtils.getInstance().getString("moneysign") + item.getCost())
                .setText(R.id.tv_time, item.getAddtime())
                .addOnClickListener(R.id.ll_item);
    }
}

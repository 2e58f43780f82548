/*
 * Binds each cost line of a refund's detail to the same visit_item_cost layout that the goods
 * lines use.
 */
package com.telvivik.visit.order.RefundDetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.bean.RefundDetailBean;
import com.telvivik.visit.R;

import java.util.List;

/**
 * Cost lines: name and cost, with a help icon (a child click) when the line has a tip.
 */
public class RefundDetailcostListAdapter extends BaseQuickAdapter<RefundDetailBean.DrawbackinfoBean.CostdetailBean, BaseViewHolder> {

    public RefundDetailcostListAdapter(List<RefundDetailBean.DrawbackinfoBean.CostdetailBean> data) {
        super(R.layout.visit_item_cost, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundDetailBean.DrawbackinfoBean.CostdetailBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_cost, SPUtils.getInstance().getString("moneysign") + item.getCost())
                .setGone(R.id.iv_help, EmptyUtils.isNotEmpty(item.getTipname()))
                .addOnClickListener(R.id.iv_help);
    }
}

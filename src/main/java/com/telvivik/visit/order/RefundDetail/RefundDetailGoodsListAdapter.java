/*
 * Binds each goods or service line of a refund's detail to a visit_item_cost row, joining name and
 * count in one text.
 */
package com.telvivik.visit.order.RefundDetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.bean.RefundDetailBean;
import com.telvivik.visit.R;

import java.util.List;

/**
 * Goods or service lines: "name ×count" and the cost.
 */
public class RefundDetailGoodsListAdapter extends BaseQuickAdapter<RefundDetailBean.DrawbackinfoBean.DetBean, BaseViewHolder> {

    public RefundDetailGoodsListAdapter(List<RefundDetailBean.DrawbackinfoBean.DetBean> data) {
        super(R.layout.visit_item_cost, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundDetailBean.DrawbackinfoBean.DetBean item) {
        // For name "Wash" and count 2 the name cell reads "Wash ×2"; the cost is prefixed with the
        // "moneysign" preference value.
        helper.setText(R.id.tv_name, item.getName() + " ×" + item.getCount())
                .setText(R.id.tv_cost, SPUtils.getInstance().getString("moneysign") + item.getCost());
    }
}

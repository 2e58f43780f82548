/*
 * Binds each step of an express track to one market_item_kdlog row, putting the step's time in
 * tv_time and its text in tv_content.
 */
package com.telvivik.market.order.kdlog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.market.R;
import com.telvivik.market.bean.KdlogBean;

import java.util.List;

/**
 * The steps of an express track: when and what.
 */
public class KdlogListAdapter extends BaseQuickAdapter<KdlogBean.ListBean, BaseViewHolder> {

    public KdlogListAdapter(List<KdlogBean.ListBean> data) {
        super(R.layout.market_item_kdlog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KdlogBean.ListBean item) {
        // Both setText calls chain on the same holder, so each row is filled in one statement.
        helper.setText(R.id.tv_time, item.getTime()).setText(R.id.tv_content, item.getContent());
    }
}

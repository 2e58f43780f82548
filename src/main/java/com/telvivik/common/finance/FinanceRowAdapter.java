/*
 * Binds finance list rows for a BaseQuickAdapter list, one com_item_fin_row per DatalistBean, with
 * its three strings placed in the row as the bean gives them.
 */
package com.telvivik.common.finance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.common.R;
import com.telvivik.common.bean.FinanceListBean;

import java.util.List;

/**
 * Rows of title and time with the amount on the right.
 */
public class FinanceRowAdapter extends BaseQuickAdapter<FinanceListBean.DatalistBean, BaseViewHolder> {

    public FinanceRowAdapter(List<FinanceListBean.DatalistBean> data) {
        super(R.layout.com_item_fin_row, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinanceListBean.DatalistBean item) {
        // Each text is set as received, with no formatting, so the server's strings show exactly
        // as sent.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_cost, item.getCost());
    }
}

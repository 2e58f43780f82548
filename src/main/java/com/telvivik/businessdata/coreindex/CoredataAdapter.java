/*
 * Shows each CoredataBean in the busdata_item_figure cell, value in tv_value and name in tv_title;
 * it starts empty and the screens fill it with setNewData.
 */
package com.telvivik.businessdata.coreindex;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.businessdata.R;
import com.telvivik.businessdata.bean.CoredataBean;

/**
 * A cell per figure: the value over its name.
 */
public class CoredataAdapter extends BaseQuickAdapter<CoredataBean, BaseViewHolder> {

    public CoredataAdapter() {
        super(R.layout.busdata_item_figure);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoredataBean item) {
        helper.setText(R.id.tv_value, item.getValue()).setText(R.id.tv_title, item.getTitle());
    }
}

/*
 * Binds each FadanNumber into the busdata_item_figure cell it shares with CoredataAdapter, value
 * above title; unlike that adapter, it takes its first list at construction.
 */
package com.telvivik.businessdata.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.businessdata.R;
import com.telvivik.businessdata.bean.FadanNumber;

import java.util.List;

/**
 * A cell per count: the value over its name.
 */
public class FaDanAdapter extends BaseQuickAdapter<FadanNumber, BaseViewHolder> {

    public FaDanAdapter(List<FadanNumber> data) {
        super(R.layout.busdata_item_figure, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FadanNumber item) {
        helper.setText(R.id.tv_value, item.getValue()).setText(R.id.tv_title, item.getTitle());
    }
}

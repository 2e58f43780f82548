/*
 * Binds each ExttopdataBean to one com_item_fin_topdata cell for a BaseQuickAdapter list.
 */
package com.telvivik.common.finance.TransactionRecord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.common.R;
import com.telvivik.common.bean.TransactionRecordBean;

import java.util.List;

/**
 * The summary figures above the records: value over name.
 */
public class TransactionRecordTopdataAdapter extends BaseQuickAdapter<TransactionRecordBean.ExttopdataBean, BaseViewHolder> {

    public TransactionRecordTopdataAdapter(List<TransactionRecordBean.ExttopdataBean> data) {
        super(R.layout.com_item_fin_topdata, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionRecordBean.ExttopdataBean item) {
        // Both strings go in as received, so any unit or formatting has to come with the value
        // itself.
        helper.setText(R.id.tv_value, item.getValue()).setText(R.id.tv_name, item.getName());
    }
}

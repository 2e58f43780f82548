/*
 * Binds each order operation entry to one base_photo_choose row, showing only its name in
 * tv_title; taps are handled by whoever registers a click listener on the adapter.
 */
package com.telvivik.market.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.market.R;
import com.telvivik.market.bean.OrderListBean;

import java.util.List;

public class MoreAdapter extends BaseQuickAdapter<OrderListBean.OrderlistBean.OperatelistBean, BaseViewHolder> {
    public MoreAdapter(List<OrderListBean.OrderlistBean.OperatelistBean>itemList) {
        super(R.layout.base_photo_choose,itemList);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.OrderlistBean.OperatelistBean item) {
        helper.setText(R.id.tv_title,item.getName());

    }
}

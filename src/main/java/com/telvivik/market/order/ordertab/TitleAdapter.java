package com.telvivik.market.order.ordertab;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.market.R;
import com.telvivik.market.bean.OrderListBean;

import java.util.List;

/**
 * The status tabs over the market order list: each tab's name with its count, the selected one
 * (setPos) in the theme colour.
 */
public class TitleAdapter extends BaseQuickAdapter<OrderListBean.NavlistBean, BaseViewHolder> {
    private int pos;

    public TitleAdapter(List<OrderListBean.NavlistBean> data) {
        super(R.layout.market_item_title, data);
    }

    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.NavlistBean item) {
        helper.setText(R.id.tv_title, item.getNum() > 0 ? item.getName() + "(" + item.getNum() + ")" : item.getName())
                .setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, getData().indexOf(item) == pos ? R.color.theme : R.color.color_333333));
    }
}

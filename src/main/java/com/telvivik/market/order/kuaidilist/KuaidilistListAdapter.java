package com.telvivik.market.order.kuaidilist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.market.R;
import com.telvivik.market.bean.kdfahuowebBean;

import java.util.List;

/**
 * The express companies to choose from; a tap on a name goes to the item-child listener.
 */
public class KuaidilistListAdapter extends BaseQuickAdapter<kdfahuowebBean.KuaidilistBean, BaseViewHolder> {

    public KuaidilistListAdapter(List<kdfahuowebBean.KuaidilistBean> data) {
        super(R.layout.market_item_kuaidi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, kdfahuowebBean.KuaidilistBean item) {
        helper.setText(R.id.tv_name, item.getName()).addOnClickListener(R.id.tv_name);
    }
}

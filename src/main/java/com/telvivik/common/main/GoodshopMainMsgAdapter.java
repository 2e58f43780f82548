package com.telvivik.common.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.common.R;
import com.telvivik.common.bean.ShopHomeBean;

import java.util.List;

/**
 * The latest messages: title and time; a tap reaches the owner as a child click on ll_msg.
 */
public class GoodshopMainMsgAdapter extends BaseQuickAdapter<ShopHomeBean.NewslistBean, BaseViewHolder> {

    public GoodshopMainMsgAdapter(List<ShopHomeBean.NewslistBean> data) {
        super(R.layout.com_item_home_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopHomeBean.NewslistBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getAddtime())
                .addOnClickListener(R.id.ll_msg);
    }
}

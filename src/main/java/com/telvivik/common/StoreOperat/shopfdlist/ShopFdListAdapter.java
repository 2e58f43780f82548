package com.telvivik.common.StoreOperat.shopfdlist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.common.R;
import com.telvivik.common.StoreOperat.bean.ShopFdListBean;

import java.util.List;

/**
 * A store per row: name (the brand store marked), phone and address; a tap reaches the owner as a
 * child click on ll_liner_huanss.
 */
public class ShopFdListAdapter extends BaseQuickAdapter<ShopFdListBean.DatalistBean, BaseViewHolder> {

    public ShopFdListAdapter(List<ShopFdListBean.DatalistBean> data) {
        super(R.layout.com_item_shop_fd, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopFdListBean.DatalistBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setGone(R.id.tv_brand, "2".equals(item.getIs_brand()))
                .setText(R.id.tv_phone, item.getPhone())
                .setText(R.id.tv_address, item.getAddress())
                .addOnClickListener(R.id.ll_liner_huanss);
    }
}

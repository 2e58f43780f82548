package com.telvivik.common.StoreOperat.shopmain;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.common.R;
import com.telvivik.common.bean.ShopMainItemBean;

import java.util.List;

/**
 * The shop-operation entries: icon and name; a tap reaches the owner as a child click on
 * ll_shop_item.
 */
public class ShopMainListAdapter extends BaseQuickAdapter<ShopMainItemBean, BaseViewHolder> {

    public ShopMainListAdapter(List<ShopMainItemBean> data) {
        super(R.layout.com_item_shop_main, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopMainItemBean item) {
        helper.setImageResource(R.id.iv_img, item.getImg())
                .setText(R.id.tv_name, item.getName())
                .addOnClickListener(R.id.ll_shop_item);
    }
}

/*
 * Shows one row per shop in com_item_shop_list: the shop's name, address and phone from each
 * data-list entry. The list given to the constructor becomes the adapter's data.
 */
package com.telvivik.common.CouponCodeVerification.shoplist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.common.R;
import com.telvivik.common.bean.ShopListBean;

import java.util.List;

/**
 * One row per shop: name, address and phone.
 */
public class ShopListAdapter extends BaseQuickAdapter<ShopListBean.DatalistBean, BaseViewHolder> {

    public ShopListAdapter(List<ShopListBean.DatalistBean> data) {
        super(R.layout.com_item_shop_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.DatalistBean item) {
        helper.setText(R.id.tv_name, item.getShopname())
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_phone, item.getPhone());
    }
}

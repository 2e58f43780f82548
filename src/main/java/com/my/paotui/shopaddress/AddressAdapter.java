/*
 * Binds each shop address to a row. The contact and phone are separated by two spaces, the address
 * and detail address are joined with no separator, and a marker shows which address is the main
 * one.
 */
package com.my.paotui.shopaddress;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.my.paotui.R;
import com.my.paotui.bean.ShopAddressBean;

import java.util.List;

/**
 * The shop's addresses; the edit icon is a child click.
 */
public class AddressAdapter extends BaseQuickAdapter<ShopAddressBean, BaseViewHolder> {

    public AddressAdapter(int layoutResId, List<ShopAddressBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopAddressBean item) {
        // tv_main is shown only when is_main is 1 and is GONE otherwise. Taps on iv_edit reach the
        // adapter's item-child-click listener.
        helper.setText(R.id.tv_shop_name, item.getShopname())
                .setText(R.id.tv_name, item.getContactname() + "  " + item.getPhone())
                .setText(R.id.tv_address, item.getAddress() + item.getDetaddress())
                .setGone(R.id.tv_main, item.getIs_main() == 1)
                .addOnClickListener(R.id.iv_edit);
    }
}

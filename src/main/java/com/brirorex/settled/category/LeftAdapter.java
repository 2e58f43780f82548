/*
 * List adapter for the first-level categories, built on the settled_item_category row layout. One
 * item at a time counts as checked, and convert draws its name in a different colour from the
 * rest.
 */
package com.brirorex.settled.category;

import androidx.core.content.ContextCompat;

import com.brirorex.settled.R;
import com.brirorex.settled.bean.ShopCatListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * First-level categories; the checked one is drawn in the theme colour.
 */
public class LeftAdapter extends BaseQuickAdapter<ShopCatListBean.Shopcatlist, BaseViewHolder> {
    /**
     * Held by reference, not by position. convert compares with ==, so after the data is replaced
     * by new objects no row matches until checkPosition runs again.
     */
    private ShopCatListBean.Shopcatlist checked;

    public LeftAdapter(List<ShopCatListBean.Shopcatlist> data) {
        super(R.layout.settled_item_category, data);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the data. It redraws every row
     * because the previously checked row must also change colour.
     */
    public void checkPosition(int position) {
        checked = getData().get(position);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCatListBean.Shopcatlist item) {
        helper.setText(R.id.tv_name, item.getName())
                .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, item == checked ? R.color.color_01CD88 : R.color.color_333333));
    }
}

/*
 * List adapter for a category's children, using the same row layout as the left list.
 */
package com.brirorex.settled.category;

import com.brirorex.settled.R;
import com.brirorex.settled.bean.ShopCatListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A category's children; chosen ones carry a check mark.
 */
public class RightAdapter extends BaseQuickAdapter<ShopCatListBean.Shopcatlist, BaseViewHolder> {

    public RightAdapter(List<ShopCatListBean.Shopcatlist> data) {
        super(R.layout.settled_item_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCatListBean.Shopcatlist item) {
        // tv_check is visible when choose is true and gone otherwise; rows change only after the
        // adapter is notified.
        helper.setText(R.id.tv_name, item.getName()).setGone(R.id.tv_check, item.isChoose());
    }
}

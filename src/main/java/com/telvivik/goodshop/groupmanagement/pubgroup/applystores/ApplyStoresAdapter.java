/*
 * Shows one store per row with its name and a tick image chosen from getSelect(). The tick is
 * registered as a child view, so taps on it go to the adapter's child-click listener rather than
 * to the row click.
 */
package com.telvivik.goodshop.groupmanagement.pubgroup.applystores;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.goodshop.R;
import com.telvivik.goodshop.bean.Good_ShopFdlistBean;

import java.util.List;

/**
 * A store per row with its tick; taps on the tick reach the activity's child-click listener.
 */
public class ApplyStoresAdapter extends BaseQuickAdapter<Good_ShopFdlistBean, BaseViewHolder> {

    public ApplyStoresAdapter(List<Good_ShopFdlistBean> data) {
        super(R.layout.good_item_apply_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Good_ShopFdlistBean item) {
        // A getSelect() of 1 shows the ticked image; any other value shows the empty one.
        helper.setText(R.id.tv_name, item.getName())
                .setImageResource(R.id.img_xz, item.getSelect() == 1 ? R.mipmap.iv_gjb_dxxz : R.mipmap.iv_gjb_nodxxz)
                .addOnClickListener(R.id.img_xz);
    }
}

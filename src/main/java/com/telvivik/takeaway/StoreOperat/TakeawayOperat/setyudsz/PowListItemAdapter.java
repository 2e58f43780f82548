/*
 * Binds each PowBean to a take_item_pow row, its text from getItemcont and its tick image chosen
 * by isFigxz. A tap on ll_item goes to the OnItemChildClickListener; the adapter changes no flag
 * itself, so the tick changes only after the listener updates the bean and the list is refreshed.
 */
package com.telvivik.takeaway.StoreOperat.TakeawayOperat.setyudsz;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.takeaway.R;
import com.telvivik.takeaway.bean.PowBean;

import java.util.List;

/**
 * A choice per row with its tick; taps on the row reach the child-click listener.
 */
public class PowListItemAdapter extends BaseQuickAdapter<PowBean, BaseViewHolder> {

    public PowListItemAdapter(List<PowBean> data) {
        super(R.layout.take_item_pow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PowBean item) {
        helper.setText(R.id.tv_item, item.getItemcont())
                .setImageResource(R.id.img_xz, item.isFigxz() ? R.mipmap.iv_gjb_dxxz : R.mipmap.iv_gjb_nodxxz)
                .addOnClickListener(R.id.ll_item);
    }
}

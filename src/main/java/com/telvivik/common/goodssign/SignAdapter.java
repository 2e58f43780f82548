/*
 * Shows each SignBean's image with Glide and marks the chosen one.
 */
package com.telvivik.common.goodssign;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.common.R;
import com.telvivik.common.bean.SignBean;

import java.util.List;

/**
 * The signs as pictures; the one at setPos is marked as chosen.
 */
public class SignAdapter extends BaseQuickAdapter<SignBean, BaseViewHolder> {
    /**
     * -1 matches no row, so nothing is marked until setPos is called.
     */
    private int pos = -1;

    public SignAdapter(List<SignBean> data) {
        super(R.layout.com_item_sign, data);
    }

    public void setPos(int pos) {
        this.pos = pos;
        // Rebinds every row, so the old mark clears as the new one is set.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SignBean item) {
        Glide.with(mContext).load(item.getImage()).into((ImageView) helper.getView(R.id.iv_sign));
        // setGone shows tv_check when the row's position equals pos and hides it otherwise.
        helper.setGone(R.id.tv_check, helper.getAdapterPosition() == pos);
    }
}

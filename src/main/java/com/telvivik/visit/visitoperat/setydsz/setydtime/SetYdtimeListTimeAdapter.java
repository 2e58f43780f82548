package com.telvivik.visit.visitoperat.setydsz.setydtime;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.visit.R;
import com.telvivik.visit.bean.TimelistBean;

import java.util.List;

/**
 * Time slots as grid cells; a selected slot ("1") is drawn in the theme colour. Taps on re_item
 * go to the item child click listener.
 */
public class SetYdtimeListTimeAdapter extends BaseQuickAdapter<TimelistBean, BaseViewHolder> {

    public SetYdtimeListTimeAdapter(List<TimelistBean> data) {
        super(R.layout.visit_item_ydtime, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimelistBean item) {
        bind(helper, item.getName(), item.getSelect());
    }

    static void bind(BaseViewHolder helper, String name, String select) {
        Context ctx = helper.itemView.getContext();
        boolean selected = "1".equals(select);
        helper.setText(R.id.tv_name, name)
                .setTextColor(R.id.tv_name, ContextCompat.getColor(ctx, selected ? R.color.white : R.color.color_333333))
                .addOnClickListener(R.id.re_item);
        helper.getView(R.id.re_item).setBackgroundColor(ContextCompat.getColor(ctx, selected ? R.color.color_01CD88 : R.color.white));
    }
}

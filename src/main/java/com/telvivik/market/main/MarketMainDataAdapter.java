/*
 * Binds each shop data entry to a row showing name, value, comparison label and tip, and registers
 * ll_data as a child click target. When poin is above zero, the comparison row shows an arrowed
 * tip colored by direction; otherwise that row is invisible but keeps its space.
 */
package com.telvivik.market.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.market.R;
import com.telvivik.market.bean.ShopHomeBean;

import java.util.List;

public class MarketMainDataAdapter extends BaseQuickAdapter<ShopHomeBean.ShopdataBean, BaseViewHolder> {
    private int poin=0;

    /**
     * Read only while binding, so a new value affects rows bound after the call.
     */
    public void setPoin(int poin) {
        this.poin = poin;
    }

    public MarketMainDataAdapter(List<ShopHomeBean.ShopdataBean>data) {
        super(R.layout.market_item_main_data,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ShopHomeBean.ShopdataBean item) {
        helper.setText(R.id.tv_pen_num_text,item.getName())
                .setText(R.id.tv_pen_num,item.getData())
                .setText(R.id.tv_proportion_text,item.getPretip())
                .setText(R.id.tv_proportion,item.getTip())
                .addOnClickListener(R.id.ll_data);
        LinearLayout view = helper.getView(R.id.ll_ts);
        if(poin>0){
            view.setVisibility(View.VISIBLE);
            // An empty presign shows "↑0%" in color_FE5722; "up" prefixes the tip with an up
            // arrow, so tip "12%" becomes "↑12%"; any other value shows a down arrow in
            // color_01CD88.
            if(EmptyUtils.isEmpty(item.getPresign())){
                helper.setTextColor(R.id.tv_proportion, ContextCompat.getColor(mContext,R.color.color_FE5722))
                        .setText(R.id.tv_proportion,"↑0%");
            }else {
                if("up".equals(item.getPresign())){
                    helper.setTextColor(R.id.tv_proportion, ContextCompat.getColor(mContext,R.color.color_FE5722))
                            .setText(R.id.tv_proportion,"↑"+item.getTip());
                }else {
                    helper.setTextColor(R.id.tv_proportion, ContextCompat.getColor(mContext,R.color.color_01CD88))
                            .setText(R.id.tv_proportion,"↓"+item.getTip());
                }

            }

        }else {
            view.setVisibility(View.INVISIBLE);
        }

    }
}

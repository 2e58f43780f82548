/*
 * Fills one row per special time period: its start and end time joined by a dash, and the
 * surcharge followed by the stored money name.
 */
package com.my.paotui.rule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.my.paotui.R;
import com.my.paotui.bean.PriceruleBean;
import com.telvivik.baselib.utils.SPUtils;

import java.util.List;

/**
 * Special hours and the surcharge in them.
 */
public class PriceruleAdapter extends BaseQuickAdapter<PriceruleBean.SpecialtimeBean, BaseViewHolder> {

    public PriceruleAdapter(int layoutResId, List<PriceruleBean.SpecialtimeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceruleBean.SpecialtimeBean item) {
        // For example, starttime "22:00", endtime "06:00" and cost "3" show "22:00-06:00" and "+3"
        // followed by the moneyname value.
        helper.setText(R.id.tv_name, item.getStarttime() + "-" + item.getEndtime())
                .setText(R.id.tv_cost, "+" + item.getCost() + SPUtils.getInstance().getString("moneyname"));
    }
}

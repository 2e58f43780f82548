/*
 * Fills one row per distance step: the range from RuleText.range followed by "km", and the step's
 * cost per km with the stored money name.
 */
package com.my.paotui.rule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.my.paotui.R;
import com.my.paotui.bean.PriceruleBean;
import com.telvivik.baselib.utils.SPUtils;

import java.util.List;

/**
 * Distance steps: "3-5km" and the cost added per km.
 */
public class DistanceAdapter extends BaseQuickAdapter<PriceruleBean.StepBean, BaseViewHolder> {

    public DistanceAdapter(int layoutResId, List<PriceruleBean.StepBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceruleBean.StepBean item) {
        // For example, start "10" with an empty end shows "10+km", and a cost of "2" shows "+2",
        // then the moneyname value, then "/km".
        helper.setText(R.id.tv_name, RuleText.range(item.getStart(), item.getEnd()) + "km")
                .setText(R.id.tv_cost, "+" + item.getCost() + SPUtils.getInstance().getString("moneyname") + "/km");
    }
}

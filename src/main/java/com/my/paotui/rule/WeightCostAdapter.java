/*
 * Fills one row per step: the range from RuleText.range with no unit after it, and the cost
 * followed by the stored money name.
 */
package com.my.paotui.rule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.my.paotui.R;
import com.my.paotui.bean.PriceruleBean;
import com.telvivik.baselib.utils.SPUtils;

import java.util.List;

/**
 * Weight steps (or the time steps of time-priced errands): the range and the cost per unit.
 */
public class WeightCostAdapter extends BaseQuickAdapter<PriceruleBean.StepBean, BaseViewHolder> {

    public WeightCostAdapter(int layoutResId, List<PriceruleBean.StepBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceruleBean.StepBean item) {
        // No unit is appended, so the same rows can serve weight steps or time steps. For example,
        // start "0", end "5" and cost "1" show "0-5" and "+1" plus moneyname, while an empty end
        // shows "0+".
        helper.setText(R.id.tv_name, RuleText.range(item.getStart(), item.getEnd()))
                .setText(R.id.tv_cost, "+" + item.getCost() + SPUtils.getInstance().getString("moneyname"));
    }
}

/*
 * Shows the pricing rules passed in by the caller: all values come from intent extras, with a
 * serialized PriceruleBean under "data" feeding three lists for weight or time, distance and
 * special periods. The integer "type" extra picks which sections are visible and what the weight
 * list holds, while the base cost and snapshot description are shown for every type.
 */
package com.my.paotui.rule;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.my.paotui.R;
import com.my.paotui.R2;
import com.my.paotui.bean.PriceruleBean;

/**
 * 描述：费用规则
 */
public class PriceRuleActivity extends BaseActivity {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_base_cost)
    TextView tv_base_cost;

    @BindView(R2.id.tv_base)
    TextView tv_base;

    @BindView(R2.id.tv_weight)
    TextView tv_weight;

    @BindView(R2.id.tv_snapdesc_cost)
    TextView tv_snapdesc_cost;

    @BindView(R2.id.tv_dis)
    TextView tv_dis;

    @BindView(R2.id.recycle_weight)
    RecyclerView recycle_weight;

    @BindView(R2.id.recycle_dis)
    RecyclerView recycle_dis;

    @BindView(R2.id.recycle_special)
    RecyclerView recycle_special;

    DistanceAdapter distanceAdapter;

    /**
     * Stays null for types 2 and 4, which hide the weight section.
     */
    WeightCostAdapter weightCostAdapter;
    PriceruleAdapter specialAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.paotui_price_rule;
    }

    @Override
    protected void init() {
        initToolBar(toolbar, UiUtils.getResStr(PriceRuleActivity.this, R.string.paotui_049));
        setStateBarColor(R.color.theme, toolbar);
        // The default 0 falls into the last branch, which shows weight rules from getWeightarr.
        int type = getIntent().getIntExtra("type", 0);
        String basetime = getIntent().getStringExtra("basetime");
        String base_cost = getIntent().getStringExtra("base");
        // The base amount is shown followed by the stored "moneyname" currency word.
        tv_base_cost.setText(base_cost + SPUtils.getInstance().getString("moneyname"));
        // Dereferenced below for every type, so callers must always supply "data".
        PriceruleBean priceruleBean = (PriceruleBean) getIntent().getSerializableExtra("data");
        if (type == 4) {
            tv_dis.setVisibility(View.GONE);
            recycle_dis.setVisibility(View.GONE);
            tv_weight.setVisibility(View.GONE);
            recycle_weight.setVisibility(View.GONE);
        } else if (type == 3) {
            tv_dis.setVisibility(View.GONE);
            recycle_dis.setVisibility(View.GONE);
            tv_weight.setText(UiUtils.getResStr(PriceRuleActivity.this, R.string.paotui_191));
            weightCostAdapter = new WeightCostAdapter(R.layout.com_item_cost, priceruleBean.getTimearr());
            tv_base.setText(UiUtils.getResStr(PriceRuleActivity.this, R.string.paotui_069) + "(" + UiUtils.getResStr(PriceRuleActivity.this, R.string.paotui_207) + basetime + UiUtils.getResStr(PriceRuleActivity.this, R.string.paotui_1050) + ")");
        } else if (type == 2) {
            tv_weight.setVisibility(View.GONE);
            recycle_weight.setVisibility(View.GONE);
        } else {
            weightCostAdapter = new WeightCostAdapter(R.layout.com_item_cost, priceruleBean.getWeightarr());
        }
        tv_snapdesc_cost.setText(priceruleBean.getSnapdesc());
        // Built for every type, even where the distance section was hidden above.
        distanceAdapter = new DistanceAdapter(R.layout.com_item_cost, priceruleBean.getJulirulearr());
        recycle_dis.setLayoutManager(new LinearLayoutManager(this));
        recycle_dis.setAdapter(distanceAdapter);
        specialAdapter = new PriceruleAdapter(R.layout.com_item_cost, priceruleBean.getSpecialtimelist());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_special.setLayoutManager(linearLayoutManager);
        recycle_special.setAdapter(specialAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_weight.setLayoutManager(linearLayoutManager2);
        // For types 2 and 4 this sets a null adapter on the hidden list.
        recycle_weight.setAdapter(weightCostAdapter);
    }

    @Override
    public void setupActivityComponent() {


    }
}

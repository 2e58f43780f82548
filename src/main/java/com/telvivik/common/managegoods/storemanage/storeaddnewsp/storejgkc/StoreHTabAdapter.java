package com.telvivik.common.managegoods.storemanage.storeaddnewsp.storejgkc;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.common.R;
import com.telvivik.common.bean.Com_MarketShopGoodsinfoBean;

import java.util.List;

/**
 * The values of a spec group in a row; the selected one (djboolean) is coloured. A tap on a value
 * (tv_tab_itme) goes to the child click listener.
 */
public class StoreHTabAdapter extends BaseQuickAdapter<Com_MarketShopGoodsinfoBean.GoodsattrBean.DetBean, BaseViewHolder> {
    private final int[] clicks;

    public StoreHTabAdapter(List<Com_MarketShopGoodsinfoBean.GoodsattrBean.DetBean> data) {
        this(data, R.id.tv_tab_itme);
    }

    protected StoreHTabAdapter(List<Com_MarketShopGoodsinfoBean.GoodsattrBean.DetBean> data, int... clicks) {
        super(R.layout.com_item_store_tab, data);
        this.clicks = clicks;
    }

    @Override
    protected void convert(BaseViewHolder helper, Com_MarketShopGoodsinfoBean.GoodsattrBean.DetBean item) {
        helper.setText(R.id.tv_tab_itme, item.getName())
                .setTextColor(R.id.tv_tab_itme, ContextCompat.getColor(mContext, item.isDjboolean() ? R.color.theme : R.color.color_333333))
                .addOnClickListener(clicks);
    }
}

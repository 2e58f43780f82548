package com.telvivik.common.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.common.R;
import com.telvivik.common.bean.FeaturesBean;

import java.util.List;

/**
 * The features grid: icon and name; a tap on a tile reaches the owner as a child click on
 * ll_features.
 */
public class GoodshopMainFeaturesAdapter extends BaseQuickAdapter<FeaturesBean, BaseViewHolder> {

    public GoodshopMainFeaturesAdapter(List<FeaturesBean> data) {
        super(R.layout.com_item_home_feature, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeaturesBean item) {
        helper.setImageResource(R.id.iv_img, item.getImg())
                .setText(R.id.tv_name, item.getName())
                .addOnClickListener(R.id.ll_features);
    }
}

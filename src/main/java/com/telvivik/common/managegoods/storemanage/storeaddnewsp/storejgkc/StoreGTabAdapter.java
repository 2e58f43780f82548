package com.telvivik.common.managegoods.storemanage.storeaddnewsp.storejgkc;

import com.telvivik.common.R;
import com.telvivik.common.bean.Com_MarketShopGoodsinfoBean;

import java.util.List;

/**
 * The values of the first spec group as a grid; a tap on a cell (ll_item) or its text (tv_tab_itme)
 * goes to the child click listener.
 */
public class StoreGTabAdapter extends StoreHTabAdapter {

    public StoreGTabAdapter(List<Com_MarketShopGoodsinfoBean.GoodsattrBean.DetBean> data) {
        super(data, R.id.ll_item, R.id.tv_tab_itme);
    }
}

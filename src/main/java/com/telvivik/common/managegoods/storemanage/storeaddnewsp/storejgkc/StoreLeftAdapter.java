package com.telvivik.common.managegoods.storemanage.storeaddnewsp.storejgkc;

import com.telvivik.common.R;
import com.telvivik.common.bean.Com_MarketShopGoodsinfoBean;

import java.util.List;

/**
 * The values of the second spec group as a list; a tap on a row (ll_item) goes to the child click
 * listener.
 */
public class StoreLeftAdapter extends StoreHTabAdapter {

    public StoreLeftAdapter(List<Com_MarketShopGoodsinfoBean.GoodsattrBean.DetBean> data) {
        super(data, R.id.ll_item);
    }
}

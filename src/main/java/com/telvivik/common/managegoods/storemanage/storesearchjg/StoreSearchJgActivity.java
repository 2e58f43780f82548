package com.telvivik.common.managegoods.storemanage.storesearchjg;

import com.telvivik.common.R;
import com.telvivik.common.managegoods.GoodsListActivity;

/**
 * The store goods found by a search, with batch shelving, stock and order changes.
 */
public class StoreSearchJgActivity extends GoodsListActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_goods_search_jg;
    }

    @Override
    protected String type() {
        return "5";
    }
}

package com.telvivik.common.managegoods.storemanage.storemain;

import com.telvivik.common.R;
import com.telvivik.common.managegoods.GoodsListActivity;

/**
 * The store goods by category and status, with search, adding and batch changes.
 */
public class StoreMainActivity extends GoodsListActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_store_main;
    }

    @Override
    protected String type() {
        return "5";
    }
}

package com.telvivik.common.managegoods.storemanage.storemain;

import com.telvivik.common.R;
import com.telvivik.common.managegoods.GoodsListFrag;

/**
 * The store goods by category and status, with search, adding and batch changes.
 */
public class StoreMainFrag extends GoodsListFrag {

    @Override
    public int getContentViewID() {
        return R.layout.com_frag_store_main;
    }

    @Override
    protected String type() {
        return "5";
    }
}

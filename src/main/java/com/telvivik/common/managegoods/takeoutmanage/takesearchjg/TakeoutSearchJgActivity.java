package com.telvivik.common.managegoods.takeoutmanage.takesearchjg;

import com.telvivik.common.R;
import com.telvivik.common.managegoods.GoodsListActivity;

/**
 * The takeout goods found by a search, with batch shelving, stock and order changes.
 */
public class TakeoutSearchJgActivity extends GoodsListActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_goods_search_jg;
    }

    @Override
    protected String type() {
        return "1";
    }
}

package com.telvivik.common.managegoods.takeoutmanage.takeoutmain;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvivik.common.R;
import com.telvivik.common.managegoods.GoodsListActivity;

/**
 * The takeout goods by category (tabs), with search, publishing and batch changes.
 */
@Route(path = "/common/takeoutmain")
public class TakeOutMainActivity extends GoodsListActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_takeout_main;
    }

    @Override
    protected String type() {
        return "1";
    }
}

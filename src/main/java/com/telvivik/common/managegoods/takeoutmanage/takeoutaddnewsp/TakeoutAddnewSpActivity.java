package com.telvivik.common.managegoods.takeoutmanage.takeoutaddnewsp;

import com.telvivik.common.managegoods.GoodsEditActivity;

/**
 * Adds or edits a takeout goods, with its least count sold and packing fee.
 */
public class TakeoutAddnewSpActivity extends GoodsEditActivity {

    @Override
    protected String type() {
        return "1";
    }
}

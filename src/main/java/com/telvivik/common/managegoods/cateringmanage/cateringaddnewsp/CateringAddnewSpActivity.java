package com.telvivik.common.managegoods.cateringmanage.cateringaddnewsp;

import com.telvivik.common.managegoods.GoodsEditActivity;

/**
 * Adds or edits a dish of the catering menu (with extra "type" 5 it adds a store goods).
 */
public class CateringAddnewSpActivity extends GoodsEditActivity {

    @Override
    protected String type() {
        return "2";
    }
}

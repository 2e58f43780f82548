package com.telvivik.common.managegoods.cateringmanage.cateringmain;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvivik.common.R;
import com.telvivik.common.managegoods.GoodsListFrag;

/**
 * The catering goods by category and status, with adding, new categories and batch changes.
 */
@Route(path = "/common/cateringmainfrag")
public class CateringMainFrag extends GoodsListFrag {

    @Override
    public int getContentViewID() {
        return R.layout.com_frag_goods_main;
    }

    @Override
    protected String type() {
        return "2";
    }
}

package com.telvivik.common.managegoods.takeoutmanage.takesearch;

import com.telvivik.common.bean.Com_ShopSearchresembleBean;
import com.telvivik.common.managegoods.cateringmanage.cateringsearch.CateringSearchTypeListAdapter;

import java.util.List;

/**
 * The goods names matching the typed text, as on the catering search.
 */
public class TakeoutSearchTypeListAdapter extends CateringSearchTypeListAdapter {

    public TakeoutSearchTypeListAdapter(List<Com_ShopSearchresembleBean.ListBean> data) {
        super(data);
    }
}

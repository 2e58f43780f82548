package com.telvivik.common.managegoods.cateringmanage.cateringsearch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.common.R;
import com.telvivik.common.bean.Com_ShopSearchresembleBean;

import java.util.List;

/**
 * The goods names matching the typed text; a tap on a row (ll_liner_huanss) searches for that name.
 */
public class CateringSearchTypeListAdapter extends BaseQuickAdapter<Com_ShopSearchresembleBean.ListBean, BaseViewHolder> {

    public CateringSearchTypeListAdapter(List<Com_ShopSearchresembleBean.ListBean> data) {
        super(R.layout.com_item_search_name, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Com_ShopSearchresembleBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getName()).addOnClickListener(R.id.ll_liner_huanss);
    }
}

package com.telvivik.visit.visitoperat.setfwff;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.visit.R;
import com.telvivik.visit.bean.VisitShopSetBean;

import java.util.List;

/**
 * The areas of a custom service range, one name a row.
 */
public class SetfwffListAdapter extends BaseQuickAdapter<VisitShopSetBean.PsrangeareaBean, BaseViewHolder> {

    public SetfwffListAdapter(List<VisitShopSetBean.PsrangeareaBean> data) {
        super(R.layout.visit_item_cost, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitShopSetBean.PsrangeareaBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}

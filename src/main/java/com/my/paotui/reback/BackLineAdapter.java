/*
 * Shows each refund step as one row holding its status title, its status tip and the time it was
 * added.
 */
package com.my.paotui.reback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.my.paotui.R;
import com.my.paotui.bean.BackMoneyBean;

import java.util.List;

/**
 * The steps of a refund, newest first.
 */
public class BackLineAdapter extends BaseQuickAdapter<BackMoneyBean.Drawlist, BaseViewHolder> {

    /**
     * The layout must contain tv_title, tv_content and tv_time, which convert fills.
     */
    public BackLineAdapter(int layoutResId, List<BackMoneyBean.Drawlist> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BackMoneyBean.Drawlist item) {
        helper.setText(R.id.tv_title, item.getStatustitle())
                .setText(R.id.tv_content, item.getStatustip())
                .setText(R.id.tv_time, item.getAddtime());
    }
}

package com.my.paotui.orderlog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.my.paotui.R;
import com.my.paotui.bean.LoglistBean;

import java.util.List;

/**
 * An order's time log; the line under an entry leads to the next one, so the last has none.
 */
public class TimeLineAdapter extends BaseQuickAdapter<LoglistBean, BaseViewHolder> {
    private int size;

    public TimeLineAdapter(int layoutResId, List<LoglistBean> data) {
        super(layoutResId, data);
    }

    public void updateSize(int size) {
        this.size = size;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LoglistBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getAddtime())
                .setVisible(R.id.view_line, helper.getAdapterPosition() < size - 1);
    }
}

package com.telvivik.visit.visitoperat.setydsz.setydtime;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.visit.R;
import com.telvivik.visit.bean.BooksetBean;

import java.util.List;

/**
 * Bookable days as grid cells; a selected day ("1") is drawn in the theme colour. Taps on re_item
 * go to the item child click listener.
 */
public class SetYdtimeListDayAdapter extends BaseQuickAdapter<BooksetBean.DaylistBean, BaseViewHolder> {

    public SetYdtimeListDayAdapter(List<BooksetBean.DaylistBean> data) {
        super(R.layout.visit_item_ydtime, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BooksetBean.DaylistBean item) {
        SetYdtimeListTimeAdapter.bind(helper, item.getName(), item.getSelect());
    }
}

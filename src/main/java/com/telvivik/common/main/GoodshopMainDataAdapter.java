package com.telvivik.common.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.common.R;
import com.telvivik.common.bean.ShopHomeBean;

import java.util.List;

/**
 * The figures of the chosen data tab: each value over its name, the name led by the tab's day.
 */
public class GoodshopMainDataAdapter extends BaseQuickAdapter<ShopHomeBean.ShopdataBean, BaseViewHolder> {
    private int poin;

    public GoodshopMainDataAdapter(List<ShopHomeBean.ShopdataBean> data) {
        super(R.layout.com_item_home_data, data);
    }

    /**
     * The tab shown: 0 today, 1 yesterday.
     */
    public void setPoin(int poin) {
        this.poin = poin;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopHomeBean.ShopdataBean item) {
        helper.setText(R.id.tv_value, item.getValue())
                .setText(R.id.tv_name, mContext.getString(poin == 0 ? R.string.com_s02 : R.string.com_s03) + item.getName());
    }
}

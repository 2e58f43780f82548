/*
 * Shows one row per coupon item in com_item_coupon_desc: the name, the quantity, and the cost with
 * the stored money sign in front of it. The list given to the constructor becomes the adapter's
 * data.
 */
package com.telvivik.common.CouponCodeVerification.coupondesc;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.R;
import com.telvivik.common.bean.CouponDescBean;

import java.util.List;

/**
 * The coupon's items: name, quantity and price.
 */
public class CouponDescAdapter extends BaseQuickAdapter<CouponDescBean.DatalistBean, BaseViewHolder> {

    public CouponDescAdapter(List<CouponDescBean.DatalistBean> data) {
        super(R.layout.com_item_coupon_desc, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponDescBean.DatalistBean item) {
        // The money sign is read from SPUtils again for every row that is bound.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_num, item.getNum())
                .setText(R.id.tv_cost, SPUtils.getInstance().getString("moneysign") + item.getCost());
    }
}

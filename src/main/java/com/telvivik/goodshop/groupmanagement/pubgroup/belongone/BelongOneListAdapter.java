/*
 * Renders first-level category rows for BelongOneActivity, one per ListBean in the list it is
 * handed.
 */
package com.telvivik.goodshop.groupmanagement.pubgroup.belongone;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.baselib.view.CircleImageView;
import com.telvivik.goodshop.R;
import com.telvivik.goodshop.bean.Good_ShopGoodsonecatlistBean;

import java.util.List;

public class BelongOneListAdapter extends BaseQuickAdapter<Good_ShopGoodsonecatlistBean.ListBean, BaseViewHolder> {

    public BelongOneListAdapter(List<Good_ShopGoodsonecatlistBean.ListBean> data) {
        super(R.layout.com_item_belong_one, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Good_ShopGoodsonecatlistBean.ListBean item) {

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        // Loads the item's image into the round view, using iv_error_new both while loading and
        // when the load fails.
        Glide.with(mContext).load(item.getImg()).apply(options).into((CircleImageView) helper.getView(R.id.cirlimg));

        // Registering ll_item as a child click sends taps to the activity's onItemChildClick,
        // which uses this id to recognise a first-level row.
        helper.setText(R.id.tv_fl_name, item.getName())
                .addOnClickListener(R.id.ll_item);
    }
}

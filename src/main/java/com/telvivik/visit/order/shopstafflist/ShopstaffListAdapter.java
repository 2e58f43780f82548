package com.telvivik.visit.order.shopstafflist;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.visit.R;
import com.telvivik.visit.bean.ShopstafflistBean;

import java.util.List;

/**
 * Staff rows: name, phone and a check mark on the picked one. Taps on a row go to the item child
 * click listener.
 */
public class ShopstaffListAdapter extends BaseQuickAdapter<ShopstafflistBean.DatalistBean, BaseViewHolder> {

    public ShopstaffListAdapter(List<ShopstafflistBean.DatalistBean> data) {
        super(R.layout.visit_item_staff, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopstafflistBean.DatalistBean item) {
        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_phone, item.getPhone())
                .addOnClickListener(R.id.ll_item);
        ((CheckBox) helper.getView(R.id.chb1)).setChecked(item.isBool());
    }
}

/*
 * Renders one transaction row per DatalistBean. Each row shows the order number, amounts prefixed
 * with the "moneysign" preference, the pay time and a settlement label whose icon and color follow
 * isjs. Taps on the settlement label reach the activity's child-click handler.
 */
package com.telvivik.common.finance.TransactionRecord;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.R;
import com.telvivik.common.bean.TransactionRecordBean;

import java.util.List;

public class TransactionRecordAdapter extends BaseQuickAdapter<TransactionRecordBean.DatalistBean,BaseViewHolder>{

    public TransactionRecordAdapter(List<TransactionRecordBean.DatalistBean> datalist) {
        super(R.layout.com_item_transaction_record,datalist);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionRecordBean.DatalistBean item) {
        // tv_shop_cost gets a provisional "+" value here; the checks below decide its final text.
        helper.setText(R.id.tv_dno, item.getDno())
                .setText(R.id.tv_shop_cost, "+"+item.getShopcost())
                .setText(R.id.tv_order_cost, SPUtils.getInstance().getString("moneysign")+item.getAllcost())
                .setText(R.id.tv_rebackcost, SPUtils.getInstance().getString("moneysign")+item.getRebackcost())
                .setText(R.id.tv_yjcost, SPUtils.getInstance().getString("moneysign")+item.getYjin())
                .setText(R.id.tv_time, item.getPaytime())
                .setText(R.id.tv_settlement, item.getJsstatusname())
                .addOnClickListener(R.id.tv_settlement);
        // Signs are shown explicitly: "12.5" becomes "+12.5", and "-3.0" stays "-3.0". A null or
        // non-numeric shopcost throws here.
        if (Double.parseDouble(item.getShopcost())>=0)
        {
            helper.setText(R.id.tv_shop_cost, "+"+item.getShopcost());
        }else {
            helper.setText(R.id.tv_shop_cost, item.getShopcost());
        }
        // The emptycost line is shown only when the "openids" preference is "4"; otherwise it is
        // hidden.
        if ("4".equals(SPUtils.getInstance().getString("openids")))
        {
            helper.setGone(R.id.ll_kd_je,true);
            helper.setText(R.id.tv_kd_cost, SPUtils.getInstance().getString("moneysign")+item.getEmptycost());
        }else {
            helper.setGone(R.id.ll_kd_je,false);
        }
        // isjs values 0 and 1 each get their own icon and color. Any other value falls to the grey
        // style and forces the amount to "+0.00", which replaces the sign logic above.
        if (item.getIsjs()==0)
        {
            helper.setImageResource(R.id.iv_img,R.mipmap.icon_store_settlement_detail_ing);
            helper.setTextColor(R.id.tv_settlement, ContextCompat.getColor(mContext, R.color.color_FE5722));

        }else if (item.getIsjs()==1)
        {
            helper.setImageResource(R.id.iv_img,R.mipmap.icon_store_settlement_detail_set);
            helper.setTextColor(R.id.tv_settlement, ContextCompat.getColor(mContext, R.color.color_01CD88));
        }else {
            helper.setImageResource(R.id.iv_img,R.mipmap.icon_store_settlement_detail_nor);
            helper.setTextColor(R.id.tv_settlement, ContextCompat.getColor(mContext, R.color.color_999999));
            helper.setText(R.id.tv_shop_cost, "+0.00");
        }
    }
}

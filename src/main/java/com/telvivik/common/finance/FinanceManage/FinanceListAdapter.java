/*
 * Fills each bill row: the formatted settlement time goes to tv_date and the online amount to
 * tv_cost. Taps on the row's ll_item container are reported as child clicks to the listener the
 * screen registers.
 */
package com.telvivik.common.finance.FinanceManage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.common.R;
import com.telvivik.common.bean.FinanceInfoBean;

import java.util.List;

public class FinanceListAdapter extends BaseQuickAdapter<FinanceInfoBean.BilllistBean, BaseViewHolder> {


    public FinanceListAdapter(List<FinanceInfoBean.BilllistBean> data) {
        super(R.layout.com_item_finance_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinanceInfoBean.BilllistBean item) {
        helper.setText(R.id.tv_date, item.getJstimeformat())
                .setText(R.id.tv_cost, item.getOnlinecost()).addOnClickListener(R.id.ll_item);
    }
}

/*
 * Binds each search-result order to the order row layout. A row shows status, number, date and
 * related-order texts, the first goods item's image, name, price and count, and a bar of buttons
 * built from the order's operate list. Taps on the row body, linked-order and refund areas are
 * delivered to the item-child click listener. A "linkbuyuser" button calls the onClickOperate
 * callback with the order id and phone, then dials that phone.
 */
package com.telvivik.common.order.ordersearch;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.GlideRoundTransform;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;
import com.telvivik.common.bean.GroupBuyOrderBean;

import java.util.List;

/**
 * 描述:搜索结果适配
 */
public class OrderSearchListAdapter extends BaseQuickAdapter<GroupBuyOrderBean.OrderlistBean, BaseViewHolder> {


    private onClickOperate onClickOperate;
    public OrderSearchListAdapter(List<GroupBuyOrderBean.OrderlistBean> data) {
        super(R.layout.com_item_groupbuy_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBuyOrderBean.OrderlistBean item) {
        // tv_date and tv_apply_date both show tipnameright, and bottomcenter feeds both the
        // refund-history and related-order texts. The three registered child ids are reported
        // through the adapter's item-child click listener.
        helper.setText(R.id.tv_order_status, item.getStatusname())
                .setText(R.id.tv_order_number, item.getDno())
                .setText(R.id.tv_date, item.getTipnameright())
                .setText(R.id.tv_refund_history, item.getBottomcenter())//历史退款
                .setText(R.id.tv_apply_date, item.getTipnameright())
                .setText(R.id.tv_related_order, item.getBottomcenter())
                .setText(R.id.tv_related_order_status, item.getBottomright())
                .addOnClickListener(R.id.cl_item)
                .addOnClickListener(R.id.ll_link_order)
                .addOnClickListener(R.id.ll_refund);

        // Only strings of at least 7 characters, such as "#RRGGBB", are parsed. A null or shorter
        // value keeps the layout's colour.
        if(item.getStatusnamecolor()!=null&&item.getStatusnamecolor().length() >= 7) {
            helper.setTextColor(R.id.tv_order_status, Color.parseColor(item.getStatusnamecolor()));
        }
        // The refund-history area is shown only when bottomcenter has text; with setGone, true
        // shows the view and false hides it.
        if (EmptyUtils.isNotEmpty(item.getBottomcenter())) {
            helper.setGone(R.id.ll_refund, true);
        } else {
            helper.setGone(R.id.ll_refund, false);
        }

        // Type 2 shows ll_tk and hides ll_dd; every other type does the reverse.
        if (item.getOrdertype() == 2) {
            helper.setGone(R.id.ll_tk, true);
            helper.setGone(R.id.ll_dd, false);
        } else {
            helper.setGone(R.id.ll_tk, false);
            helper.setGone(R.id.ll_dd, true);
        }
        List<GroupBuyOrderBean.OrderlistBean.DetBean> det = item.getDet();
        if (det != null && det.size() > 0) {
            // Only the first goods entry is shown, however many the order has.
            GroupBuyOrderBean.OrderlistBean.DetBean detBean = det.get(0);
            ImageView iv_img = helper.getView(R.id.iv_img);
            // Uses the same image while loading and on failure, and centre-crops before rounding
            // the corners by 4.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.iv_error_new)
                    .error(R.mipmap.iv_error_new)
                    .transform(new CenterCrop(), new GlideRoundTransform(4));
            Glide.with(mContext).load(detBean.getGoodsimg())
                    .apply(requestOptions)
                    .into(iv_img);
            helper.setText(R.id.tv_name, detBean.getGoodsname())
                    .setText(R.id.tv_price, item.getCost())
                    .setText(R.id.tv_num, item.getGoodsnum());
        }

        LinearLayout llContai = helper.getView(R.id.ll_operate_bar);
        // Rows are recycled, so buttons from the previously bound order are removed before this
        // order's buttons are added.
        llContai.removeAllViews();
        List<GroupBuyOrderBean.OrderlistBean.OperatelistBean> operatelist = item.getOperatelist();
        if (operatelist != null) {
            for (GroupBuyOrderBean.OrderlistBean.OperatelistBean bean : operatelist) {
                TextView tv = new TextView(mContext);
                LinearLayout.LayoutParams marginLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // A 10dp left margin, converted to pixels, separates the buttons.
                marginLayoutParams.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, UiUtils.getDisplayMetrics()), 0, 0, 0);
                tv.setLayoutParams(marginLayoutParams);
                tv.setId(hashCode());
                tv.setText(bean.getName());
                tv.setTextSize(13);
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                tv.setBackgroundResource(R.drawable.selector_recycler_item_btn);
                // Only "linkbuyuser" buttons get a click listener; other types are added without
                // one.
                if ("linkbuyuser".equals(bean.getType())) {
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // onClickOperate must be set before a tap, since it is called without
                            // a null check and before dialling.
                            onClickOperate.linkPhone(item.getOrderid(),item.getPhone());
                            String toPhone = item.getPhone();
                            AppUtils.callPhone(mContext, toPhone);

                        }
                    });
                }
                llContai.addView(tv);
            }
        }

    }

    /**
     * Tells the host which order and phone a buyer call was started for.
     */
    public interface onClickOperate{
        void linkPhone(String orderId, String phone);

    }
    public void setOnClickOperate(onClickOperate onClickOperate){
        this.onClickOperate = onClickOperate;
    }
}

/*
 * Shows an order's log entries in a dialog pinned to the bottom of the screen, with a title, a
 * close icon and a list. The Dialog is created once in the constructor. Each show() inflates a new
 * layout, binds the annotated fields to it with ButterKnife, installs a new ComListAdapter over
 * the entries and then shows the dialog. The adapter marks the first entry as current and styles
 * the rest more faintly. Closing by the close icon goes through dismiss(), which does nothing
 * unless the dialog is showing.
 */
package com.telvivik.visit.order.orderdetail;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.LinearItemDecoration;
import com.telvivik.visit.R;
import com.telvivik.visit.R2;
import com.telvivik.visit.bean.OrderDetailBean;

import java.util.ArrayList;
import java.util.List;

public class OrderTimeLineDialog implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Each instance owns the Dialog created in its constructor, which it shows, dismisses and
     * queries.
     */
    private Dialog dialog;
    private View view;
    private OnMiddlePopClickListener listener;
    private int itemid = 0;

    /**
     * These three fields are filled by ButterKnife.bind in show(). They are null before the first
     * show() and are re-pointed at the new layout on each later call.
     */
    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.iv_close)
    ImageView ivClose;

    private final Context ctx;
    private String name = "";

    /**
     * Only the Dialog is created here, with the base style. No view exists until show() inflates
     * one.
     */
    public OrderTimeLineDialog(Context context) {
        this.ctx = context;
        dialog = new Dialog(context, R.style.base_MyDialogStyle);
    }

    @OnClick(R2.id.iv_close)
    public void onClickClose() {
        dismiss();
    }


    /**
     * A null list becomes an empty list, so the adapter always gets a list and the dialog then
     * shows only the title and close icon.
     */
    public void show(String title,List<OrderDetailBean.OrderlogBean> datas) {
        this.view = View.inflate(ctx, R.layout.com_dialog_timeline_list,null);
        // Binding must come before tvTitle and rv are used below, since they are null until this
        // call fills them.
        ButterKnife.bind(this,view);
        tvTitle.setText(title);
        if (datas == null){
            datas = new ArrayList<>();
        }
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        // The 1dp divider is added only when the RecyclerView has none at index 0, so the same
        // list never gets two dividers. Each show() inflates a new RecyclerView whose decoration
        // count starts at 0, so exactly one divider is added per show.
        if (rv.getItemDecorationCount()>0){
            if (rv.getItemDecorationAt(0)==null){
                rv.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1)));
            }
        }else  rv.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1)));

        adapter = new ComListAdapter(datas);

        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // The window is pinned to the bottom edge. Its width is set to the screen width from
        // UiUtils and its height wraps the content, after the new view becomes the content view.
        if (dialog != null) {
            dialog.setContentView(view);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            int width = UiUtils.getScreenWidth(ctx);
            int height = UiUtils.getScreenHeight(ctx);
            params.width = width;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);
            dialog.show();
        }
    }

    /**
     * Replaced on every show(). This object is registered as the adapter's item child click
     * listener.
     */
    private ComListAdapter adapter;

    public class ComListAdapter extends BaseQuickAdapter<OrderDetailBean.OrderlogBean, BaseViewHolder> {
        public ComListAdapter(List<OrderDetailBean.OrderlogBean> data) {
            super(R.layout.com_item_timeline, data);
        }

        /**
         * Fills the title, time and content of one entry and styles the row by layout position.
         * Row 0 gets the selected icon, dark text and a hidden top line. Other rows get the grey
         * drawable and lighter text. Among those other rows, the bottom line is hidden only at
         * position mData.size() - 1. It is set visible explicitly otherwise because row holders
         * are recycled. For example, with 3 entries row 2 hides the bottom line and row 1 shows
         * it.
         */
        @Override
        protected void convert(BaseViewHolder helper, OrderDetailBean.OrderlogBean item) {
                helper.setText(R.id.tv_type_name, item.getTitle()).setText(R.id.tv_time, item.getAddtime())
                        .setText(R.id.tv_content, item.getContent());
            int layoutPosition = helper.getLayoutPosition();
            if (layoutPosition == 0){
                helper.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(ctx,R.mipmap.icon_time_line_sel))
                        .setTextColor(R.id.tv_type_name, ContextCompat.getColor(ctx,R.color.color_333333))
                        .setTextColor(R.id.tv_content, ContextCompat.getColor(ctx,R.color.color_333333));
                helper.setVisible(R.id.view_top_line,false);
            }else {
                helper.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(ctx,R.drawable.bg_efeff3_r30))
                        .setTextColor(R.id.tv_type_name, ContextCompat.getColor(ctx,R.color.color_666666))
                        .setTextColor(R.id.tv_content, ContextCompat.getColor(ctx,R.color.color_999999));
                if (layoutPosition == mData.size() - 1){
                    helper.setVisible(R.id.view_bottom_line,false);
                }else {
                    helper.setVisible(R.id.view_bottom_line,true);
                }

            }
        }
    }


    /**
     * Returns without effect when there is no dialog or it is not showing. Calling it before
     * show(), or calling it twice, does nothing.
     */
    public void dismiss() {
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing()) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    public void setCancleable(boolean cancleable) {
        if (dialog != null) {
            dialog.setCancelable(cancleable);
        }
    }

    /**
     * Uses the dialog built in the constructor, which is non-null for the object's lifetime, so
     * this works even before show().
     */
    public boolean isShowing() {
        return dialog.isShowing();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        String name = (String) adapter.getItem(position);
        this.name = name;
        this.itemid = position;
        listener.onclick(name);
        dismiss();
    }

    public void setOnMiddlePopClickListener(OnMiddlePopClickListener listener) {
        this.listener = listener;
    }

    public interface OnMiddlePopClickListener {
        void onclick(String name);
    }
}

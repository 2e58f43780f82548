/*
 * Holds one Dialog for its whole life. Each show inflates a fresh list view with a title and a
 * close button and fills a RecyclerView through a BaseQuickAdapter. It then pins the window to the
 * bottom of the screen at full width.
 */
package com.telvivik.common.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.common.R;
import com.telvivik.common.bean.RefundDetailBean;

import java.util.List;

/**
 * Bottom dialog listing a refund's log entries as a timeline, the first (newest) highlighted.
 */
public class RefundTimeLineDialog {
    private final Dialog dialog;
    private final Context ctx;

    public RefundTimeLineDialog(Context context) {
        this.ctx = context;
        dialog = new Dialog(context, R.style.base_MyDialogStyle);
    }

    /**
     * Acts on the dialog directly, so it works before or after show.
     */
    public void setCancleable(boolean cancleable) {
        dialog.setCancelable(cancleable);
    }

    public void show(String title, List<RefundDetailBean.LoglistBean> datas) {
        View view = View.inflate(ctx, R.layout.com_dialog_timeline_list, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        rv.setAdapter(new BaseQuickAdapter<RefundDetailBean.LoglistBean, BaseViewHolder>(R.layout.com_item_timeline, datas) {
            @Override
            protected void convert(BaseViewHolder helper, RefundDetailBean.LoglistBean item) {
                // The layout position decides the look: the first row gets the dark title and the
                // selected icon, the others the grey ones.
                int position = helper.getLayoutPosition();
                // The top connector is hidden on the first row and the bottom one on the last, so
                // the line only joins dots. Example: three entries give row 0 only a bottom line,
                // row 1 both, and row 2 only a top line.
                boolean first = position == 0;
                helper.setText(R.id.tv_type_name, item.getTitle()).setText(R.id.tv_time, item.getAddtime())
                        .setText(R.id.tv_content, item.getContent())
                        .setTextColor(R.id.tv_type_name, ContextCompat.getColor(ctx, first ? R.color.color_333333 : R.color.color_666666))
                        .setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(ctx, first ? R.mipmap.icon_time_line_sel : R.drawable.bg_efeff3_r30))
                        .setVisible(R.id.view_top_line, !first)
                        .setVisible(R.id.view_bottom_line, position < mData.size() - 1);
            }
        });
        dialog.setContentView(view);
        // Bottom gravity with full width and content height makes the dialog sit as a sheet along
        // the bottom of the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}

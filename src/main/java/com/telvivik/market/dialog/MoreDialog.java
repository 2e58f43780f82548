/*
 * Shows a list of order operations as a cancelable bottom sheet and reports the tapped entry to a
 * listener. The constructor stores the list and builds the dialog at once, so the list passed in
 * is the one the adapter shows. The listener can be set afterwards, because the row click reads
 * the field only when tapped.
 */
package com.telvivik.market.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.market.R;
import com.telvivik.market.bean.OrderListBean;

import java.util.ArrayList;
import java.util.List;

public class MoreDialog {
    private Dialog dialog;

    private final Context context;
    OnSheetItemClickListener itemClickListener;
    List<OrderListBean.OrderlistBean.OperatelistBean>sheetItemList =new ArrayList<>();

    public interface OnSheetItemClickListener {
        void onClick(OrderListBean.OrderlistBean.OperatelistBean item);
    }

    public MoreDialog(Context context, List<OrderListBean.OrderlistBean.OperatelistBean> itemList) {
        this.context = context;
        // Must come before builder(), which hands this field to the adapter.
        this.sheetItemList = itemList;
        this.builder();
    }

    public void setOnSheetItemClickListener(OnSheetItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public MoreDialog builder() {
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.base_dialog_more, null);
        view.setMinimumWidth(UiUtils.getScreenWidth(context));
        dialog.setContentView(view);
        RecyclerView recyclerView = view.findViewById(R.id.sLayout_content);
        TextView txtTitle = view.findViewById(R.id.txt_title);
        TextView txtCancel = view.findViewById(R.id.txt_cancel);

        txtCancel.setOnClickListener(v -> dialog.dismiss());
        //自定义添加的字段列表
        MoreAdapter adapter = new MoreAdapter(sheetItemList);
        recyclerView.setAdapter(adapter);
        // position indexes sheetItemList directly, so rows and list must keep the same order; with
        // no listener set, a tap neither reports nor dismisses, leaving Cancel or an outside touch
        // to close it.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (itemClickListener != null) {
                itemClickListener.onClick(sheetItemList.get(position));
                dialog.dismiss();
            }
        });
        //设置AlertDialog的宽度和占屏幕的比例
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Bottom-left gravity with x and y at 0 and a full screen width pins the sheet to the
        // bottom edge across the whole screen.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window
                .getAttributes();
        lp.width = UiUtils.getScreenWidth(context);
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);

        return this;
    }

    public void show() {
        dialog.show();
    }
}

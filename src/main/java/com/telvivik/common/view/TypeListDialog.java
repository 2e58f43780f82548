package com.telvivik.common.view;

import android.app.AlertDialog;
import android.content.Context;

import com.telvivik.common.bean.TxstatusBean;

import java.util.List;

/**
 * A list of states to pick one from; the picked state goes to the listener and the dialog closes.
 */
public class TypeListDialog {
    private final Context context;
    private OnMiddlePopClickListener listener;

    public interface OnMiddlePopClickListener {
        void onItemClick(TxstatusBean txstatusBean);
    }

    public TypeListDialog(Context context) {
        this.context = context;
    }

    public void setOnMiddlePopClickListener(OnMiddlePopClickListener listener) {
        this.listener = listener;
    }

    /**
     * An empty title shows none; the state named checked is shown as picked.
     */
    public void show(String title, List<TxstatusBean> list, String checked) {
        String[] names = new String[list.size()];
        int picked = -1;
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getName();
            if (names[i].equals(checked)) {
                picked = i;
            }
        }
        new AlertDialog.Builder(context)
                .setTitle(title.isEmpty() ? null : title)
                .setSingleChoiceItems(names, picked, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onItemClick(list.get(which));
                    }
                })
                .show();
    }
}

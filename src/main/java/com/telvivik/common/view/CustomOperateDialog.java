/*
 * Inflates the com_dialog_operate_jgkc buttons into the bubble layout, or into a plain FrameLayout
 * when none is set. It places its window so its bottom-left corner sits at the top-left of the
 * clicked view. setClickedView must be called before show.
 */
package com.telvivik.common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.telvivik.common.R;
import com.xujiaji.happybubble.BubbleLayout;

/**
 * A bubble of buttons that opens just above the view that was tapped; a tap on a button goes to
 * the click listener. The one set of buttons is the price and stock one ("jgkc"): btn_aggzsz (set
 * by spec) and btn_tysz (set all alike).
 */
public class CustomOperateDialog extends Dialog {
    private View clickedView;
    private BubbleLayout bubbleLayout;
    private OnClickCustomButtonListener listener;
    private View addedButtons;

    public interface OnClickCustomButtonListener {
        void onClick(View view);
    }

    public CustomOperateDialog(Context context, String type) {
        super(context);
    }

    public CustomOperateDialog setClickedView(View view) {
        clickedView = view;
        return this;
    }

    public void setBubbleLayout(BubbleLayout bubbleLayout) {
        this.bubbleLayout = bubbleLayout;
    }

    public void setClickListener(OnClickCustomButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        ViewGroup content = bubbleLayout != null ? bubbleLayout : new FrameLayout(getContext());
        View buttons = LayoutInflater.from(getContext()).inflate(R.layout.com_dialog_operate_jgkc, content, false);
        for (int id : new int[]{R.id.btn_aggzsz, R.id.btn_tysz}) {
            // Both buttons forward to the same listener; the view passed in lets it tell them
            // apart by id.
            buttons.findViewById(id).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v);
                }
            });
        }
        // Buttons from an earlier show are removed first, so a reused bubble layout holds one set
        // and not a stack of them.
        if (addedButtons != null) content.removeView(addedButtons);
        content.addView(buttons);
        addedButtons = buttons;
        setContentView(content);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int[] at = new int[2];
        clickedView.getLocationOnScreen(at);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // With bottom gravity, y is measured up from the bottom of the screen.
        lp.gravity = Gravity.BOTTOM | Gravity.START;
        lp.x = at[0];
        // Root height minus the view's top puts the dialog's bottom edge at that top. Example: a
        // root 1920 high with the view's top at 1500 gives y = 420, so the bubble opens just above
        // the view.
        lp.y = clickedView.getRootView().getHeight() - at[1];
        getWindow().setAttributes(lp);
        super.show();
    }
}

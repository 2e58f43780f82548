/*
 * Fills the upgrade layout on each show call. When compulsive is 1, both ways out are removed:
 * back or outside cancel, and the later button. The update button starts a view intent for the
 * url, passes the url to the optional listener, and closes the dialog only for an optional update.
 */
package com.telvivik.baselib.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvivik.common.R;

import java.util.List;

/**
 * Offers a new version: title, version, one line per change. "Update" opens the download address;
 * a compulsory update (compulsive 1) cannot be put off.
 */
public class UpgradeDialog extends Dialog {

    public interface OnMiddlePopClickListener {
        void onclick(String aa);
    }

    private OnMiddlePopClickListener listener;

    public UpgradeDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.base_dialog_upgrade);
    }

    public void setOnMiddlePopClickListener(OnMiddlePopClickListener listener) {
        this.listener = listener;
    }

    public void show(String title, List<String> content, String newVersion, int compulsive, String url) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_version)).setText("V" + newVersion);
        ((TextView) findViewById(R.id.tv_content)).setText(TextUtils.join("\n", content));
        // Any value other than 1, such as 0 or 2, counts as optional.
        boolean mustUpdate = compulsive == 1;
        setCancelable(!mustUpdate);
        View later = findViewById(R.id.tv_later);
        later.setVisibility(mustUpdate ? View.GONE : View.VISIBLE);
        later.setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_update).setOnClickListener(v -> {
            // FLAG_ACTIVITY_NEW_TASK lets the activity start from the dialog's context even when
            // that context is not an activity.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
            if (listener != null) {
                listener.onclick(url);
            }
            // A compulsory dialog stays up after the download page opens, so returning to the app
            // still shows it.
            if (!mustUpdate) {
                dismiss();
            }
        });
        show();
    }
}

package com.telvivik.common.managegoods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvivik.baselib.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Test helpers of the goods screens: log in as a seed member, read and tap list rows, follow a started screen. */
final class Goods {
    private Goods() {
    }

    static void login(String uid, String openids) {
        SPUtils sp = SPUtils.getInstance();
        sp.put("uid", uid);
        sp.put("password", "123456");
        sp.put("logintype", "1");
        sp.put("openids", openids);
        sp.put("islogin", true);
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
    }

    /** The text of view id in each shown row. */
    static List<String> texts(RecyclerView list, int id) {
        layout(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    static void click(RecyclerView list, int position, int id) {
        layout(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    /** Clicks a view and lets the main looper run, as ButterKnife's click debounce needs before the next click. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the screen that the activity started last. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}

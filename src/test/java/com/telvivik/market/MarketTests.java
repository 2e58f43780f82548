package com.telvivik.market;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.market.main.MarketMainActivity;

import cn.zentalin.xiaoling.partner.Backend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the market tests share: the market member's login, the main screen and finding rows and texts. */
final class MarketTests {
    private MarketTests() {
    }

    /** What the login screen stores for the seed market member (uid 105, shop 5). */
    static void loggedIn() {
        SPUtils sp = SPUtils.getInstance();
        sp.put("uid", "105");
        sp.put("password", "123456");
        sp.put("logintype", "1");
        sp.put("openids", "5");
        sp.put("islogin", true);
    }

    static Activity main(int position) {
        loggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketMainActivity.class).putExtra("position", position);
        return Robolectric.buildActivity(MarketMainActivity.class, intent).setup().get();
    }

    /** Whether the view with this id exists and shows exactly this text. */
    static boolean shows(Activity activity, int id, String text) {
        View view = activity.findViewById(id);
        return view != null && text.equals(((TextView) view).getText().toString());
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first view under root showing exactly this text, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list laid out tall enough to hold all its rows. */
    static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    /** The laid-out row of the list whose order number (tv_dno) is dno, or null. */
    static View row(RecyclerView rv, String dno) {
        laidOut(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(R.id.tv_dno);
            if (tv != null && dno.equals(tv.getText().toString())) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    static void click(View root, String text) {
        withText(root, text).performClick();
    }

    /** The answer's text of a stand-in call (spmarket unless c names another) made as the market member. */
    static String post(String act, String... fields) throws Exception {
        String c = act.contains("/") ? act.substring(0, act.indexOf('/')) : "spmarket";
        String[] all = new String[fields.length + 4];
        System.arraycopy(new String[]{"loginuid", "105", "loginpwd", "123456"}, 0, all, 0, 4);
        System.arraycopy(fields, 0, all, 4, fields.length);
        return Backend.post(c, act.substring(act.indexOf('/') + 1), all);
    }

    /** Whether the answer of that call contains the text (for waiting on it). */
    static boolean answerHas(String text, String act, String... fields) {
        try {
            return post(act, fields).contains(text);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Confirms the latest alert dialog. */
    static void confirm() {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}

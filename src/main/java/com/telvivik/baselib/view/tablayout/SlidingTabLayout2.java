/*
 * Builds one tab per title inside a single horizontal LinearLayout, and binds the given fragments
 * to the pager through a FragmentStateAdapter. Each tab holds a title TextView at child 0 and a
 * hidden red badge at child 1; the badge methods find their TextView by that order. A tap on
 * another tab highlights it, scrolls it toward the middle, turns the pager and then tells the
 * listener. No page-change callback is registered on the pager, so the highlight moves only
 * through taps and setCurrentTab.
 */
package com.telvivik.baselib.view.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.telvivik.baselib.view.tablayout.listener.OnTabSelectListener;
import com.telvivik.common.R;

import java.util.ArrayList;

/**
 * A row of titled tabs over a ViewPager2 of fragments, each tab with an optional count badge.
 * Tapping a tab turns the pager to its page; setCurrentTab only marks a tab.
 */
public class SlidingTabLayout2 extends HorizontalScrollView {
    /**
     * Holds the tabs in title order, so a tab's child index is its position.
     */
    private final LinearLayout container;
    private ViewPager2 viewPager;
    private OnTabSelectListener listener;
    /**
     * Index of the highlighted tab, 0 until set; it survives setViewPager, so a rebuilt row keeps
     * its selection while that index still names a tab.
     */
    private int current;

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager2 viewPager, String[] titles, FragmentActivity activity, ArrayList<Fragment> fragments) {
        this.viewPager = viewPager;
        viewPager.setAdapter(new FragmentStateAdapter(activity) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the caller's own instances by position; the page count follows the
                // fragment list, not the number of titles.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        container.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setGravity(Gravity.CENTER);
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(15);
            tab.addView(title);
            TextView badge = new TextView(getContext());
            badge.setTextSize(10);
            badge.setTextColor(Color.WHITE);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(dp(16));
            badge.setPadding(dp(4), 0, dp(4), 0);
            GradientDrawable round = new GradientDrawable();
            round.setColor(Color.RED);
            round.setCornerRadius(dp(8));
            badge.setBackground(round);
            badge.setVisibility(GONE);
            tab.addView(badge);
            tab.setPadding(dp(12), 0, dp(12), 0);
            tab.setOnClickListener(v -> {
                if (position == current) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                } else {
                    setCurrentTab(position);
                    this.viewPager.setCurrentItem(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
            });
            // Wrap width with weight 1: each tab takes its text width plus an equal share of any
            // leftover space, since fillViewport stretches the container; when the tabs are wider
            // than the view, the row scrolls instead.
            container.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        // Keeps the old selection when it still names a tab, else picks the last tab: current 3
        // with two titles selects 1. With no titles the index becomes -1, which matches no tab and
        // finds no child to scroll to.
        setCurrentTab(Math.min(current, titles.length - 1));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int position) {
        current = position;
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView title = (TextView) ((LinearLayout) container.getChildAt(i)).getChildAt(0);
            boolean selected = i == position;
            title.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.theme : R.color.color_666666));
            title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        View tab = container.getChildAt(position);
        if (tab != null) {
            // Centres the tab: with a 360-pixel view and an 80-pixel tab at left 400, the target
            // is 400 - (360 - 80) / 2 = 260, which puts the tab's middle, 440, at the view's
            // middle.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    public void showMsg(int position, int num) {
        TextView badge = badge(position);
        if (badge != null) {
            // Counts above 99 show as 99+; zero and other values show as given, and the badge
            // becomes visible either way.
            badge.setText(num > 99 ? "99+" : String.valueOf(num));
            badge.setVisibility(VISIBLE);
        }
    }

    public void hideMsg(int position) {
        TextView badge = badge(position);
        if (badge != null) {
            badge.setVisibility(GONE);
        }
    }

    /**
     * Moves a badge from its place after the title: leftPadding dp sideways, bottomPadding dp up.
     */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        TextView badge = badge(position);
        if (badge != null) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) badge.getLayoutParams();
            lp.leftMargin = dp(leftPadding);
            lp.bottomMargin = dp(bottomPadding);
            badge.setLayoutParams(lp);
        }
    }

    private TextView badge(int position) {
        LinearLayout tab = (LinearLayout) container.getChildAt(position);
        return tab == null ? null : (TextView) tab.getChildAt(1);
    }

    private int dp(float dp) {
        // Rounds by adding 0.5 before truncating: 4 dp at density 2.625 is 10.5 + 0.5 = 11 pixels.
        // A negative dp truncates toward zero, so -4 gives -10.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}

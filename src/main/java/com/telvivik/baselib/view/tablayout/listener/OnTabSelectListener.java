package com.telvivik.baselib.view.tablayout.listener;

/**
 * Tab taps of SlidingTabLayout2: a new tab, or the selected one again.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}

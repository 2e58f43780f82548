/*
 * Builds the takeout orders tab: a pager with one OrderListFrag per entry of TYPES, tabs titled
 * from a string array, and a search box whose results sit in a child fragment. It listens on the
 * default EventBus from onCreateView until onDestroyView. Count events set or clear a badge on the
 * tab whose type matches. Sticky selection events switch both the tab strip and the pager. The
 * order of TYPES is shared by the pager pages, the tab titles, the badge lookup and the selection
 * index, so all of them must stay aligned.
 */
package com.telvivik.common.ordertakeout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.telvivik.baselib.view.tablayout.SlidingTabLayout2;
import com.telvivik.common.R;
import com.telvivik.common.bean.NavlistBean;
import com.telvivik.common.bean.RefreshTitleEvenBean;
import com.telvivik.common.bean.UpdateOrderStateSelectBean;
import com.telvivik.common.ordertakeout.orderlist.OrderListFrag;
import com.telvivik.common.ordertakeout.search.OrderTSearchFrag;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The orders tab of a takeout or catering shop: a search box over tabs of one OrderListFrag per
 * list type (new orders, refunds, all orders). Each list's first page brings the counts of every
 * type, shown on the tabs; UpdateOrderStateSelectBean selects a tab (-1 the last).
 */
public class TakeoutOrderFrag extends Fragment {
    /**
     * Position in this array is the tab index; -1 in a selection event maps to the last entry.
     */
    private static final String[] TYPES = {"waitshopdo", "rebacking", "alloldorder"};
    private SlidingTabLayout2 tabData;
    private ViewPager2 viewpager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.com_frag_takeout_order, container, false);
        tabData = view.findViewById(R.id.tab_data);
        viewpager = view.findViewById(R.id.viewpager);
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (String type : TYPES) {
            // Each page receives its list type through the constructor.
            fragments.add(new OrderListFrag(type));
        }
        // Keeps every page created while off screen, so switching tabs does not destroy the other
        // lists.
        viewpager.setOffscreenPageLimit(TYPES.length);
        // Titles come from takeout_order_tabs, whose order must match TYPES.
        tabData.setViewPager(viewpager, getResources().getStringArray(R.array.takeout_order_tabs), requireActivity(), fragments);
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes the pager.
                tabData.setCurrentTab(position);
            }
        });
        EditText edtSearch = view.findViewById(R.id.edt_search);
        View flSearch = view.findViewById(R.id.fl_search);
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            String content = edtSearch.getText().toString().trim();
            // An empty search hides the result overlay and shows the tabs again; a non-empty one
            // shows the overlay and replaces any earlier results.
            flSearch.setVisibility(content.isEmpty() ? View.GONE : View.VISIBLE);
            if (!content.isEmpty()) {
                Bundle args = new Bundle();
                args.putString("content", content);
                Fragment search = new OrderTSearchFrag();
                search.setArguments(args);
                getChildFragmentManager().beginTransaction().replace(R.id.fl_search, search).commit();
            }
            // Returns true for every editor action, so the keyboard's own handling of the action
            // never runs.
            return true;
        });
        // Registered after the views are looked up, because EventBus delivers a pending sticky
        // event during registration and updateStateSelect needs tabData and viewpager.
        EventBus.getDefault().register(this);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTitle(RefreshTitleEvenBean event) {
        for (NavlistBean nav : event.getNavlist()) {
            // indexOf gives -1 for a type not in TYPES, and that -1 is passed unchanged to showMsg
            // or hideMsg.
            int i = Arrays.asList(TYPES).indexOf(nav.getType());
            // Zero or a negative count clears the badge rather than showing it.
            if (nav.getNum() > 0) {
                tabData.showMsg(i, nav.getNum());
            } else {
                tabData.hideMsg(i);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateStateSelect(UpdateOrderStateSelectBean bean) {
        // -1 selects the last tab, alloldorder; any other value is used as given, for example 0
        // selects waitshopdo.
        int position = bean.getPosition() == -1 ? TYPES.length - 1 : bean.getPosition();
        tabData.setCurrentTab(position);
        viewpager.setCurrentItem(position);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateView, so a recreated view registers again without
        // duplicating.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Hosts the main screen: a bottom bar switches between top-level fragments in one frame by hiding
 * and showing them. init() reads the "openmess" preference to choose which of two bars is visible
 * and whether a messages tab exists, and "openids" to choose market or common routes for home and
 * order. Fragments come from ARouter into mFragments, whose order must match the indices used in
 * onNavigationItemSelected. Every switch goes through setFragmentPosition(), which tracks the
 * visible fragment in lastIndex.
 */
package com.telvivik.market.main;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.interceptor.LoginInterceptor;
import com.telvivik.baselib.utils.CheckLogin;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.market.R;
import com.telvivik.market.R2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/mains", extras = LoginInterceptor.NEED_LOGIN)
public class MarketMainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.framelayout)
    FrameLayout framelayout;

    @BindView(R2.id.navigation)
    BottomNavigationViewEx navigation;
    @BindView(R2.id.navigationtwo)
    BottomNavigationViewEx navigationtwo;

    List<Fragment> mFragments;
    /**
     * Index in mFragments of the fragment now shown; it starts at 0, so the first switch hides and
     * then shows the same home fragment.
     */
    private int lastIndex;


    @Override
    protected int getContentViewId() {
        return R.layout.market_act_market_main;
    }

    @Override
    protected void init() {

        setSupportActionBar(toolbar);
        setStateBarColor(R.color.theme, toolbar);
        if(SPUtils.getInstance().getBoolean("openmess",false)){
            navigationtwo.setVisibility(View.VISIBLE);
            navigation.setVisibility(View.GONE);
            navigationtwo.clearIconTintColor();
            navigationtwo.enableShiftingMode(false);
            navigationtwo.setOnNavigationItemSelectedListener(this);
        }else {
            navigation.setVisibility(View.VISIBLE);
            navigationtwo.setVisibility(View.GONE);
            navigation.clearIconTintColor();
            navigation.enableShiftingMode(false);
            navigation.setOnNavigationItemSelectedListener(this);
        }
        // Only the exact stored string "5" selects the market routes; any other value, or none,
        // uses the common ones.
        boolean market = "5".equals(SPUtils.getInstance().getString("openids"));
        Fragment marketMessageFrag = new Fragment();
        Fragment marketMessageFrag1= new Fragment();
        Fragment marketMessageFrag2= new Fragment();
        Fragment marketMessageFrag3= new Fragment();
        Fragment marketMessageFrag4= new Fragment();
        Fragment marketMainFrag = (Fragment) ARouter.getInstance().build(market ? "/market/main" : "/common/main").navigation();
        // The order fragment receives this activity's intent extras as its arguments, so values
        // passed to the main screen also reach the order tab.
        Fragment orderMainFrag = (Fragment) ARouter.getInstance().build(market ? "/market/ordermain" : "/common/ordermain").with(getIntent().getExtras()).navigation();
        Fragment mineFrag = (Fragment) ARouter.getInstance().build("/mine/main").navigation();
        Fragment storeOperationFrag = (Fragment) ARouter.getInstance().build("/common/shopmain").navigation();
        mFragments = new ArrayList<>();
        mFragments.add(marketMainFrag);
        mFragments.add(orderMainFrag);
        // The messages fragment is inserted at index 2 only here, giving [home, order, messages,
        // shop, mine] with "openmess" on and [home, order, shop, mine] without it.
        if(SPUtils.getInstance().getBoolean("openmess",false)) {
            Fragment marketdataFrag = (Fragment) ARouter.getInstance().build("/message/main").navigation();
            mFragments.add(marketdataFrag);
        }

        mFragments.add(storeOperationFrag);
        mFragments.add(mineFrag);
        setFragmentPosition(0);
        // Run now, so that selecting the home tab below finds it added instead of adding it twice.
        getSupportFragmentManager().executePendingTransactions();
        // The tab asked for by "position" (default home), selected as a tap would select it.
        BottomNavigationViewEx bar = navigation.getVisibility() == View.VISIBLE ? navigation : navigationtwo;
        // The "position" extra must be a valid item index of the visible bar. Selecting by id runs
        // onNavigationItemSelected as a tap would, setting the title and fragment; for example
        // position 2 opens messages with "openmess" on, but shop without it.
        bar.setSelectedItemId(bar.getMenu().getItem(getIntent().getIntExtra("position", 0)).getItemId());
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returning false leaves the tapped item unselected, so the bar and the shown fragment
        // stay as they were.
        if (!CheckLogin.getInstance().isLogin(this)) {
            return false;
        }
        int i = menuItem.getItemId();
        // Read again on each tap and must match the value init() used; the branches differ only in
        // the index each tab maps to, and the toolbar stays visible on the home tab only.
        if(SPUtils.getInstance().getBoolean("openmess",false)){
            if (i == R.id.tab_menu_home) {
                setFragmentPosition(0);
                toolbar.setTitle(UiUtils.getResStr(this, R.string.com_main_home));
                toolbar.setVisibility(View.VISIBLE);
            } else if (i == R.id.tab_menu_order) {
                setFragmentPosition(1);
                toolbar.setTitle(UiUtils.getResStr(this, R.string.com_main_order));
                toolbar.setVisibility(View.GONE);

            } else if (i == R.id.tab_menu_business_data) {
                setFragmentPosition(2);
                toolbar.setTitle(UiUtils.getResStr(this, R.string.com_main_mess));
                toolbar.setVisibility(View.GONE);
            } else if (i == R.id.tab_menu_shop_operation) {
                setFragmentPosition(3);
                toolbar.setTitle(UiUtils.getResStr(this, R.string.com_main_shop_operation));
                toolbar.setVisibility(View.GONE);
            } else if (i == R.id.tab_menu_mine) {
                setFragmentPosition(4);
                toolbar.setTitle(UiUtils.getResStr(this, R.string.com_main_mine));
                toolbar.setVisibility(View.GONE);
            }
        }else {
            if (i == R.id.tab_menu_home) {
                setFragmentPosition(0);
                toolbar.setTitle(UiUtils.getResStr(this, R.string.com_main_home));
                toolbar.setVisibility(View.VISIBLE);

            } else if (i == R.id.tab_menu_order) {
                setFragmentPosition(1);
                toolbar.setTitle(UiUtils.getResStr(this, R.string.com_main_order));
                toolbar.setVisibility(View.GONE);

            } else if (i == R.id.tab_menu_shop_operation) {
                setFragmentPosition(2);
                toolbar.setTitle(UiUtils.getResStr(this, R.string.com_main_shop_operation));
                toolbar.setVisibility(View.GONE);
            } else if (i == R.id.tab_menu_mine) {
                setFragmentPosition(3);
                toolbar.setTitle(UiUtils.getResStr(this, R.string.com_main_mine));
                toolbar.setVisibility(View.GONE);
            }
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen when the result for request code 110 carries "islogin" as true; other
        // results are ignored.
        if (requestCode == 110) {
            if (data != null && data.getBooleanExtra("islogin", false)) {
                finish();
            }
        }
    }

    /**
     * Hides the previous fragment and shows the target in one transaction. A target not yet added
     * is added to framelayout, and in the same transaction any fragment in that container but not
     * in mFragments is removed, such as one the FragmentManager restored after recreation.
     */
    private void setFragmentPosition(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment to = mFragments.get(position);
        Fragment from = mFragments.get(lastIndex);

        lastIndex = position;
        ft.hide(from);
        if (!to.isAdded()) {
            for (Fragment f : fragmentManager.getFragments()) {
                if (f.getId() == R.id.framelayout && !mFragments.contains(f)) {
                    ft.remove(f);
                }
            }
            ft.add(R.id.framelayout, to);
        }
        ft.show(to);

        // commitAllowingStateLoss does not throw after the activity's state is saved, but such a
        // switch may be missing when that state is restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void setupActivityComponent() {

    }

}

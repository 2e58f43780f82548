/*
 * Hosts three HistoryrepairlogFrag pages, built with "0", "1" and "2", in the fl container and
 * switches among them from a three-segment tab bar. The fragment list and lastIndex are shared
 * state: setFragmentPosition hides the page at lastIndex, adds the chosen page on first use, shows
 * it and records its index. The options menu offers a search that opens RepOrderSearchActivity,
 * and the first menu item is hidden when alltype equals "orderreback"; alltype stays "rebackall"
 * in the code shown.
 */
package com.telvivik.visit.order.warrantyrefund;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.visit.R;
import com.telvivik.visit.R2;
import com.telvivik.visit.dagger.DaggerVisitComponent;
import com.telvivik.visit.order.historyrepairlog.HistoryrepairlogFrag;
import com.telvivik.visit.order.repordersearch.RepOrderSearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后退款综合：三个标签页，各对应一个 HistoryrepairlogFrag
 */

public class WarrantyRefundOrderActivity extends BaseActivity<WarrantyRefundOrderPresenter> implements WarrantyRefundOrderContract.View
    , OnTabSelectListener {


  @BindView(R2.id.toolbar_back)
  LinearLayout toolbarBack;
  @BindView(R2.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R2.id.toolbar)
  Toolbar toolbar;

  @BindView(R2.id.tab_data)
  SegmentTabLayout tabData;


  @BindView(R2.id.fl)
  FrameLayout fl;
  private String type;
  private ArrayList<CustomTabEntity> tabs = new ArrayList<>();

  /**
   * Indexed by tab position, so its order must match the tab titles.
   */
  private List<Fragment> mFragments; //fragment集合

  /**
   * Starts at 0, matching the first page shown by init.
   */
  private int lastIndex;// 记录上一次点的位置

  private String orderid = ""; //订单ID
  private String alltype = "rebackall";

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.com_menu_search, menu);
    if ("orderreback".equals(alltype)) {
      // Item 0 of the inflated search menu is the search entry hidden here.
      MenuItem take_new_order = menu.getItem(0);//搜索
      if (take_new_order != null) {
        take_new_order.setVisible(false);
      }
    }

    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // Only the search item is handled; every item still goes on to the superclass.
    if (id == R.id.menu_search) {
      // 搜索
      Intent intent = new Intent(WarrantyRefundOrderActivity.this, RepOrderSearchActivity.class);
      startActivity(intent);
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected int getContentViewId() {
    return R.layout.com_act_historical_refund_order;
  }

  @Override
  public void setupActivityComponent() {
    DaggerVisitComponent
        .builder()
        .appComponent(getAppComponent())
        .prensterModule(new PrensterModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void init() {
    initToolBar(toolbar, "");
    setStateBarColor(R.color.theme, toolbar);
    // Title order must match the order fragments are added below, since the tab position picks the
    // fragment.
    String[] mTitles = {getResources().getString(R.string.com_s105), getResources().getString(R.string.com_s1121), getResources().getString(R.string.com_s1122)};

    tabData.setTabData(mTitles);
    tabData.setOnTabSelectListener(this);
    mFragments = new ArrayList<>();
    mFragments.add(new HistoryrepairlogFrag("0"));
    mFragments.add(new HistoryrepairlogFrag("1"));
    mFragments.add(new HistoryrepairlogFrag("2"));
    // On this first call lastIndex and position are both 0, so the same fragment is hidden and
    // then shown in one transaction, leaving it visible.
    setFragmentPosition(0);
  }


  @Override
  public void showLoading() {
    showDialog();
  }

  @Override
  public void hideLoading() {
    hideDialog();
  }

  @Override
  public void showMsg(String msg) {
    ToastUtils(msg);
  }

  @Override
  public void onTabSelect(int position) {

    // Positions outside 0 to 2 are ignored and leave the current page showing.
    if (position == 0) {
      setFragmentPosition(0);
    } else if (position == 1) {
      setFragmentPosition(1);
    } else if (position == 2) {
      setFragmentPosition(2);
    }
  }

  @Override
  public void onTabReselect(int position) {

  }

  /**
   * Example: moving from tab 0 to tab 2 hides fragment 0, adds fragment 2 to fl if it was never
   * added, shows it and sets lastIndex to 2.
   */
  private void setFragmentPosition(int position) {
    FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
    Fragment currentFragment = mFragments.get(position);
    Fragment lastFragment = mFragments.get(lastIndex);
    lastIndex = position;
    ft.hide(lastFragment);
    // Fragments already added are only shown again, so each keeps its state across tab switches.
    if (!currentFragment.isAdded()) {
      getSupportFragmentManager()
          .beginTransaction()
          .remove(currentFragment)
          .commit();
      ft.add(R.id.fl, currentFragment);
    }
    ft.show(currentFragment);
    // Allowing state loss lets a tab switch commit even after the activity's state has been saved,
    // though such a switch may not survive a restore.
    ft.commitAllowingStateLoss();
  }
}

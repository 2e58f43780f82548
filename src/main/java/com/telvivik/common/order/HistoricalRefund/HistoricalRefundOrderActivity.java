/*
 * Shows refund orders in three switchable lists (all refunds, successful refunds and cancelled
 * refunds), each a RefundOrderFrag placed in one FrameLayout. init reads the order id and type
 * extras, builds the three fragments and shows the first one. Each tab selection then hides the
 * fragment on screen and shows the chosen one. When an order id is passed, the tab bar and the
 * search menu item are hidden, and the first list is limited to that order. Otherwise the search
 * item opens OrderSearchActivity with the type extra.
 */
package com.telvivik.common.order.HistoricalRefund;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.order.ordersearch.OrderSearchActivity;
import com.telvivik.common.order.refund.RefundOrderFrag;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史退款订单列表和退款订单列表
 * */
public class HistoricalRefundOrderActivity extends BaseActivity<HistoricalRefundOrderPresenter> implements HistoricalRefundOrderContract.View, OnTabSelectListener {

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
    /**
     * Tab entities; init passes the labels to the tab bar directly as strings, so this list stays
     * empty.
     */
    private ArrayList<CustomTabEntity> tabs = new ArrayList<>();
    private List<Fragment> mFragments;
    private String orderid = "";
    private String type;
    /**
     * Filter for the first fragment: "rebackall" for every refund, or "orderreback" when the
     * screen is opened for one order.
     */
    private String alltype="rebackall";

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.com_menu_search, menu);
        // alltype is "orderreback" only after init finds a non-empty orderid extra, so in that
        // case the search item at index 0 is hidden.
        if ("orderreback".equals(alltype)) {  //如果点击的是退款订单的内的搜索就没必要出现搜索navigation
            MenuItem menuItem = menu.getItem(0);
            if (menuItem != null) {
                menuItem.setVisible(false);
            }
        }
        return true;
    }

    /**
     * 在这里实现导航栏中所有item的点击事件
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            Intent intent = new Intent(this, OrderSearchActivity.class);
            // A null or empty type is sent to the search screen as "cate".
            intent.putExtra("type", EmptyUtils.isEmpty(type)?"cate":type);  //搜索类型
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
                DaggerComComponent
                  .builder()
                  .appComponent(getAppComponent())
                  .prensterModule(new PrensterModule(this))
                  .build()
                  .inject(this);
    }

    @Override
    public void init() {
          initToolBar(toolbar,"");
          setStateBarColor(R.color.theme,toolbar);
          String[] sss = {getResources().getString(R.string.com_s105),
                  getResources().getString(R.string.com_s106),
                  getResources().getString(R.string.com_s107)};
          tabData.setTabData(sss);  //退款
          tabData.setOnTabSelectListener(this);
          // A missing orderid extra becomes "", so later checks never see null.
          orderid=getIntent().getStringExtra("orderid")!=null?getIntent().getStringExtra("orderid"):"";
          type=getIntent().getStringExtra("type");
          // Resets the filter on every init, so a value from an earlier run cannot carry over.
          alltype="rebackall";
          // For a single order, only fragment 0 can be reached because the tab bar is gone, and it
          // uses the "orderreback" filter.
          if (EmptyUtils.isNotEmpty(orderid)) {
              alltype="orderreback";
              tabData.setVisibility(android.view.View.GONE);
              toolbarTitle.setText(UiUtils.getResStr(this,R.string.com_s124));
          }
          // The list order must match the tab order: onTabSelect passes the tab position straight
          // through as the index into this list.
          mFragments = new ArrayList<>();
          mFragments.add(new RefundOrderFrag(type,alltype,orderid));  //0所有退款订单
          mFragments.add(new RefundOrderFrag(type,"rebacksuccess",orderid));  //1 退款成功
          mFragments.add(new RefundOrderFrag(type,"rebackcancel",orderid));  //2 取消退款
          // lastIndex is still 0 here, so from and to are the same fragment: it is hidden and then
          // shown in one transaction, which leaves it visible.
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

    /**
     * 显示信息
     */
    @Override
    public void showMsg(String message) {
          ToastUtils(message);
    }

    @Override
    public void onTabSelect(int position) {
          // Positions other than 0 to 2 are ignored and the current fragment stays on screen.
          if(position==0){  //所有退款订单
              setFragmentPosition(0);
          }else if(position==1){  //退款成功
              setFragmentPosition(1);
          }else if(position==2){  //取消退款
              setFragmentPosition(2);
          }
    }

    @Override
    public void onTabReselect(int position) {

    }
    /**
     * Index of the fragment on screen. It starts at 0 to match the fragment init shows first.
     */
    private int lastIndex;
    private void setFragmentPosition(int position) {
          FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
          Fragment to = mFragments.get(position);
          Fragment from = mFragments.get(lastIndex);
          // Updated before committing, so the next switch hides this fragment.
          lastIndex = position;
          ft.hide(from);
          // A fragment is added to the container only the first time it is shown. After that it is
          // only hidden and shown, so its state is kept between tab switches.
          if (!to.isAdded()) {  // 先判断是否被add过
              getSupportFragmentManager().beginTransaction().remove(to).commit();
              ft.add(R.id.fl, to); // 隐藏当前的fragment，add下一个到Activity中
          }
          // 隐藏当前的fragment，显示下一个
          ft.show(to);
          // Unlike commit, this does not throw if the activity's state has already been saved, but
          // the change may be lost if the activity is restored.
          ft.commitAllowingStateLoss();
    }
}

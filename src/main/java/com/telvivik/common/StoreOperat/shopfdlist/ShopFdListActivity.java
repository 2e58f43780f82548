/*
 * Shows a paged list of branch shops with pull-to-refresh and load-more. init sets up the toolbar
 * and the adapter, then calls onRefresh. onRefresh resets page to 1 and asks the presenter for
 * that page. The presenter answers through getShopFdList, which replaces or appends rows and then
 * advances page. taocList is kept alongside the adapter's rows so that a row click can look up its
 * entry by position. A String posted on EventBus can also force a reload while the activity is
 * registered.
 */
package com.telvivik.common.StoreOperat.shopfdlist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.MyFooter;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.StoreOperat.bean.ShopFdListBean;
import com.telvivik.common.StoreOperat.shopaddnew.ShopAddNewActivity;
import com.telvivik.common.StoreOperat.shopinfo.ShopInfoActivity;
import com.telvivik.common.dagger.DaggerComComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述 分店列表
 */
@Route(path = "/common/shopmain/shopfdlist")
public class ShopFdListActivity extends BaseActivity<ShopFdListPresenter> implements ShopFdListContract.View, BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadMoreListener{
    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.srl_fefresh)
    SmartRefreshLayout srlFefresh;
    private ShopFdListAdapter adapter;
    private MyFooter footer;
    /**
     * Paging data from the last response. It stays null until the first response arrives, and
     * onLoadMore does nothing while it is null.
     */
    private ShopFdListBean.PagecontentBean pagecontentBean;
    /**
     * Rows kept beside the adapter's data. The list is cleared and refilled on a non-empty first
     * page and extended on later non-empty pages. An empty first page leaves it unchanged.
     */
    private List<ShopFdListBean.DatalistBean> taocList = new ArrayList<>();
    private ShopFdListBean shopFdListBean;
    /**
     * Next page number to request. It starts at 1, onRefresh resets it to 1, and getShopFdList
     * increments it after every response, even an empty one.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps a second registration of the same instance from being attempted;
        // EventBus rejects a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the bus holds no reference to this activity
        // after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread for every String event on the bus. Only the exact key compared below
     * triggers a reload from page 1; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void Item(String day) {
        if (TextUtils.equals("0x112", day)) {
            onRefresh(srlFefresh);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_shopfdlist;
    }

    @Override
    public void setupActivityComponent() {
        // Builds the component with this activity passed to PrensterModule, then injects into this
        // activity.
        DaggerComComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_shop_manage));
        setStateBarColor(R.color.theme,toolbar);
        toolbarRight.setText(UiUtils.getResStr(this, R.string.com_s606));
        toolbarRight.setTextColor(ContextCompat.getColor(this,R.color.color_01CD88));
        toolbarRight.setVisibility(View.VISIBLE);
        // The cast requires the layout's refresh footer to be a MyFooter; any other footer type
        // throws ClassCastException here.
        footer = (MyFooter) srlFefresh.getRefreshFooter();
        srlFefresh.setOnRefreshLoadMoreListener(this);
        // The adapter must exist before the first request, because getShopFdList dereferences it
        // as soon as a response arrives.
        setAdapter();
        onRefresh(srlFefresh);
    }
    private void setAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShopFdListAdapter(taocList);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);

    }
    @Override
    public void getShopFdList(ShopFdListBean shopFdListBean) {
        this.shopFdListBean = shopFdListBean;
        pagecontentBean = shopFdListBean.getPagecontent();
        List<ShopFdListBean.DatalistBean> datalist = shopFdListBean.getDatalist();
        // A null datalist is treated the same as an empty one.
        int  datalistSize = datalist == null?0:datalist.size();

        // The empty view is created only once, on the first response, so it cannot appear before
        // any data has been loaded.
        if(adapter.getEmptyView() == null){
            adapter.setEmptyView(getEmptyView());
        }
        // Example: after a refresh page is 1. A response with 10 rows replaces the list and page
        // becomes 2, so the next load-more requests "2". If that page is empty, nothing is
        // appended but page still becomes 3.
        if(page == 1){
            if(datalistSize<1){
                // Clearing the adapter's data lets the empty view show.
                adapter.setNewData(null);
            }else{
                taocList.clear();
                taocList.addAll(datalist);
                adapter.setNewData(datalist);
            }
        }else if(datalistSize>0){
            taocList.addAll(datalist);
            adapter.addData(datalist);
        }
        page++;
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the child view ll_liner_huanss reacts. An is_brand of "2" opens ShopInfoActivity
        // with no extras. Any other value opens ShopAddNewActivity with fig "xiu" and the row's id
        // as fdid.
        if (view.getId() == R.id.ll_liner_huanss) {
            // taocList holds the items of all loaded pages, matching the adapter positions
            if("2".equals(taocList.get(position).getIs_brand())){
                startActivity(new Intent(this,ShopInfoActivity.class));
            }else {
                Intent intent = new Intent(this, ShopAddNewActivity.class);
                intent.putExtra("fig", "xiu");
                intent.putExtra("fdid",taocList.get(position).getId());
                startActivity(intent);
            }
        }
    }

    @OnClick({R2.id.toolbar_back, R2.id.toolbar_right})
    public void onClick(View view) {
        int i = view.getId();
        // Back closes the screen. The right toolbar text opens ShopAddNewActivity with fig "new".
        if (i == R.id.toolbar_back) {
            finish();
        } else if (i == R.id.toolbar_right) {
            Intent intent = new Intent(this, ShopAddNewActivity.class);
            intent.putExtra("fig", "new");
            startActivity(intent);
        }
        
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if(pagecontentBean == null){
            return;
        }

        // More data exists while the total num is greater than page × pagesize from the last
        // response. Example: with num 25 and pagesize 10, page 2 gives 25 > 20, so the next page
        // is requested. Page 3 gives 25 > 30, which is false, so the footer reports no more data.
        // The request sends the local page counter, not the server's page.
        if (pagecontentBean.getNum() > pagecontentBean.getPage()*pagecontentBean.getPagesize()){
            mPresenter.getShopFdList(page+ "");
            // The footer is closed right after the request is sent, without waiting for the
            // response.
            refreshLayout.finishLoadMore();
        }else {
            // Lets the footer follow the content once no more data exists; onRefresh switches this
            // off again.
            refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page to 1 makes getShopFdList replace the rows instead of appending.
        page = 1;
        mPresenter.getShopFdList(page+ "");
        // The refresh header is closed immediately rather than when the response arrives.
        refreshLayout.finishRefresh();
        refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
    }

    private View getEmptyView(){
        // Inflating against rv's parent with attachToRoot false gives the view that parent's
        // layout params without adding it to the parent; the adapter places it later.
        View  view = getLayoutInflater().inflate(R.layout.com_empty_shop_fdlist,(ViewGroup)rv.getParent(),false);
        if (view == null){
            return null;
        }

        ImageView imgEmpty = view.findViewById(R.id.img_empty);
        TextView tvEmptyText = view.findViewById(R.id.tv_empty_text);
        TextView tvEmptyBott = view.findViewById(R.id.tv_empty_bott);

        tvEmptyText.setText(UiUtils.getResStr(this, R.string.com_s607));
        tvEmptyBott.setText(UiUtils.getResStr(this, R.string.com_s608));

        // The bottom button in the empty view opens ShopAddNewActivity with fig "new", the same as
        // the toolbar's right button.
        tvEmptyBott.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //新增分店
                Intent intent = new Intent(ShopFdListActivity.this,ShopAddNewActivity.class);
                intent.putExtra("fig","new");
                startActivity(intent);
            }
        });
        return view;
    }

}

/*
 * Shows the shops linked to an order. init reads orderid from the launching intent, sets up the
 * RecyclerView with spacing and a ShopListAdapter, then asks the presenter to load data. The
 * presenter answers through getShopList on the main thread, which installs an empty view once and
 * replaces the adapter's data. Item child clicks arrive but trigger nothing.
 */
package com.telvivik.common.CouponCodeVerification.shoplist;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.LinearItemDecoration;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.bean.ShopListBean;
import com.telvivik.common.dagger.DaggerComComponent;

import java.util.ArrayList;
import java.util.List;

public class ShopListActivity extends BaseActivity<ShopListPresenter> implements ShopListContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R2.id.rv)
    RecyclerView rv;
    /**
     * Starts empty and is shared with the adapter; a non-empty response replaces it with the
     * response's list.
     */
    private List<ShopListBean.DatalistBean> shoplist = new ArrayList<>();
    private ShopListAdapter adapter;


    @Override
    protected int getContentViewId() {
        return R.layout.com_act_shop_list;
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
        //初始化toolbar
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_s1083));
        //设置状态栏
        setStateBarColor(R.color.theme, toolbar);
        // Null if the extra is absent; it is passed on unchanged and sent as the request's id.
        String orderid = getIntent().getStringExtra("orderid");
        //recycleview
        rv.setLayoutManager(new LinearLayoutManager(this));
        //先查询集合是否为空，然后判断集合中是否有Decoration 有才进行判断
        if (rv.getItemDecorationCount() <= 0) {
            rv.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(10)));
        } else if (rv.getItemDecorationAt(0) == null) {
            rv.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(10)));
        }
        adapter = new ShopListAdapter(shoplist);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // Runs after the adapter is attached, because the response callback writes into the
        // adapter.
        mPresenter.setSurepickgoods(orderid);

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields through ShopListActivity_ViewBinding, using the window's
        // decor view as root.
        ButterKnife.bind(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private View getEmptyView() {
        // Inflated against the list's parent without attaching, so it gets layout params that can
        // be resized.
        View errView = getLayoutInflater().inflate(R.layout.com_empty_search_code, (ViewGroup) rv.getParent(), false);
        ViewGroup.LayoutParams layoutParams = errView.getLayoutParams();
        // Takes the list's height at the moment of the call, so the placeholder fills the list
        // area.
        layoutParams.height = rv.getHeight();
        return errView;

    }

    @Override
    public void getShopList(ShopListBean shopListBean) {
        List<ShopListBean.DatalistBean> datalist = shopListBean.getDatalist();
        int size = datalist == null ? 0 : datalist.size();
        // The empty view is installed only on the first response and reused afterwards.
        if (adapter.getEmptyView() == null) {
            adapter.setEmptyView(getEmptyView());
        }
        // A null datalist leaves the adapter untouched. An empty list clears the adapter so the
        // empty view shows. A list of, say, three shops becomes both shoplist and the adapter's
        // data.
        if (datalist != null) {
            if (size < 1) {
                adapter.setNewData(null);
            } else {
                shoplist = datalist;
                adapter.setNewData(shoplist);
            }
        }
    }
}

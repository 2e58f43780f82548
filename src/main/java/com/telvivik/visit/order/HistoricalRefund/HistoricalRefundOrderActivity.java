/*
 * Shows a searchable, paged list of historical refund orders and opens a refund's detail screen
 * when an item child is tapped. init sets up the list and then calls onRefresh, which resets page
 * to 1 and asks the presenter for that page. The presenter's reply comes back through
 * getOrderList, which replaces or appends the rows and then advances page. onLoadMore requests the
 * current page only while the last paging info says more rows exist. A search stores the trimmed
 * keyword in content and refreshes, so every later page request carries the same keyword.
 */
package com.telvivik.visit.order.HistoricalRefund;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.ClearEditText;
import com.telvivik.baselib.view.LinearItemDecoration;
import com.telvivik.common.bean.PagecontentBean;
import com.telvivik.visit.R;
import com.telvivik.visit.R2;
import com.telvivik.visit.bean.ShopOrderlistBean;
import com.telvivik.visit.dagger.DaggerVisitComponent;
import com.telvivik.visit.order.RefundDetail.RefundDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HistoricalRefundOrderActivity extends BaseActivity<HistoricalRefundOrderPresenter> implements HistoricalRefundOrderContract.View, OnRefreshLoadMoreListener {

    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R2.id.edt_search)
    ClearEditText edtSearch;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.rv_refund)
    RecyclerView rvRefund;
    @BindView(R2.id.srl_fefresh)
    SmartRefreshLayout srlFefresh;
    /**
     * Built over orderData in setadapter; getOrderList hands it new rows or extra rows.
     */
    private HisOrderListAdapter adapter;
    /**
     * Paging info (total num, page, pagesize) from the most recent reply, read by onLoadMore to
     * decide whether another page exists.
     */
    private PagecontentBean pagecontentBean;
    /**
     * Order type sent unchanged with every list request.
     */
    private String i_type = "lsreback";
    /**
     * Search keyword sent with every request; it stays empty until the user runs a search.
     */
    private String content = "";
    private List<ShopOrderlistBean.OrderlistBean> orderData = new ArrayList<>();
    private ShopOrderlistBean orderListBean;
    /**
     * Number of the next page to request: onRefresh sets it to 1 and each reply adds one, so after
     * the first reply it is 2 and a load more asks for "2".
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.visit_act_historical_refund_order;
    }

    @Override
    public void setupActivityComponent() {
        DaggerVisitComponent.builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build().inject(this);
    }

    @Override
    public void init() {
        initToolBar(toolbar, "");
        setStateBarColor(R.color.theme, toolbar);
        setadapter();
        onRefresh(srlFefresh);
    }

    private void setadapter() {
        srlFefresh.setOnRefreshLoadMoreListener(this);
        rvRefund.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 10dp spacing decoration only when the list has none at index 0, so running this
        // setup again does not stack spacing.
        if (rvRefund.getItemDecorationCount() > 0) {
            if (rvRefund.getItemDecorationAt(0) == null) {
                rvRefund.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(10)));
            }
        }else {
            rvRefund.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(10)));
        }
        adapter = new HisOrderListAdapter(orderData);
        rvRefund.setAdapter(adapter);
        // Child clicks open the refund detail for the order at that position, passing its orderid
        // under the "orderid" extra that RefundDetailActivity reads.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HistoricalRefundOrderActivity.this, RefundDetailActivity.class);
                intent.putExtra("orderid", orderData.get(position).getOrderid());
                startActivity(intent);
            }
        });
        // Only the keyboard's search action starts a search and consumes the event; any other
        // action returns false so the default handling runs.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        content = edtSearch.getText().toString().trim();
        onRefresh(srlFefresh);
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

    private View getEmptyView() {
        // Inflated against the list's parent without being attached, then sized to the list's
        // current height so the empty message fills the list area.
        View emptyview = getLayoutInflater().inflate(R.layout.com_empty_search_data, (ViewGroup) rvRefund.getParent(), false);
        emptyview.getLayoutParams().height = rvRefund.getHeight();
        return emptyview;
    }

    @Override
    public void getOrderList(ShopOrderlistBean bean) {
        pagecontentBean = bean.getPagecontent();
        List<ShopOrderlistBean.OrderlistBean> data = bean.getOrderlist();
        int size = data == null ? 0 : data.size();
        // The empty view is attached once, at the first reply, and the adapter shows it whenever
        // it holds no rows.
        if (adapter.getEmptyView() == null) {
            adapter.setEmptyView(getEmptyView());
        }
        if (data != null) {
            // On page 1 an empty result clears the adapter so the empty view shows, and a
            // non-empty result becomes the new backing list used for display and for item clicks.
            // Later pages are appended. A null list leaves the rows as they were.
            if (page == 1) {
                if (size < 1) {
                    adapter.setNewData(null);
                } else {
                    this.orderData = data;
                    adapter.setNewData(data);
                }
            } else {
                adapter.addData(data);
            }
        }
        // page advances after every reply, including an empty or null one.
        page++;
    }

    @OnClick({R2.id.toolbar_back})
    public void onClick() {
        finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (pagecontentBean != null) {
            // More data exists while the total count is greater than the page number times the page
            // size from the last response. For example, num 25, page 2 and pagesize 10 give 25 >
            // 20, so the next page is requested. Before any response arrives nothing is requested.
            if (pagecontentBean.getNum() > pagecontentBean.getPage() * pagecontentBean.getPagesize()) {
                mPresenter.getOrderList(page + "", i_type, content);
                // The load-more footer is closed right after the request is sent, not when the
                // reply arrives.
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts paging from page 1 with the current keyword; the refresh indicator is closed at
        // once, without waiting for the reply.
        page = 1;
        mPresenter.getOrderList(page + "", i_type, content);
        refreshLayout.finishRefresh();
    }

}

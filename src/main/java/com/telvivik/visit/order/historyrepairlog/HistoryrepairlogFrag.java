/*
 * Lists the shop's warranty repair logs for one status, with pull to refresh, paged loading and
 * keyword search. The status is fixed when the fragment is made, and the keyword changes through
 * search; both go with every request. init builds the list and loads page 1. getRepairlog fills or
 * extends the list. onLoadMore asks for more only while the last reply's totals say rows remain.
 */
package com.telvivik.visit.order.historyrepairlog;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telvivik.baselib.base.BaseFragment;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.common.bean.PagecontentBean;
import com.telvivik.visit.R;
import com.telvivik.visit.bean.RepairlogBean;
import com.telvivik.visit.dagger.DaggerVisitComponent;
import com.telvivik.visit.order.orderdetail.OrderDetailActivity;

/**
 * The shop's warranty repair logs in one state ("0" waiting, "1" in repair, "2" done, "" all),
 * paged, optionally narrowed by a keyword; a tap opens the log's order.
 */
public class HistoryrepairlogFrag extends BaseFragment<HistoryrepairlogPresenter> implements HistoryrepairlogContract.View, OnRefreshLoadMoreListener {
    /**
     * Set only by a constructor and sent unchanged with every request.
     */
    private final String status;
    /**
     * Sent as the keyword field on every request; it starts empty so Retrofit never gets a null
     * value.
     */
    private String keyword = "";
    private int page = 1;
    private PagecontentBean pagecontentBean;
    private SmartRefreshLayout srlFefresh;
    private BaseQuickAdapter<RepairlogBean.LoglistBean, BaseViewHolder> adapter;

    /**
     * Android instantiates fragments through a public no-argument constructor; this one passes an
     * empty status.
     */
    public HistoryrepairlogFrag() {
        this("");
    }

    public HistoryrepairlogFrag(String status) {
        this.status = status;
    }

    @Override
    public int getContentViewID() {
        return R.layout.visit_frag_repairlog;
    }

    @Override
    public void setupFragmentComponent() {
        DaggerVisitComponent.builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build().inject(this);
    }

    @Override
    public void init() {
        srlFefresh = getView().findViewById(R.id.srl_fefresh);
        RecyclerView rv = getView().findViewById(R.id.rv_refund);
        rv.setLayoutManager(new LinearLayoutManager(mactivity));
        // Reuses the order line layout: tv_content shows the log's content, and the cost slot
        // shows the staff name instead of a price.
        adapter = new BaseQuickAdapter<RepairlogBean.LoglistBean, BaseViewHolder>(R.layout.visit_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, RepairlogBean.LoglistBean item) {
                helper.setText(R.id.tv_name, item.getDno())
                        .setText(R.id.tv_status_name, item.getStatusname())
                        .setText(R.id.tv_content, item.getContent())
                        .setText(R.id.tv_cost, item.getStaffname())
                        .setText(R.id.tv_time, item.getAddtime())
                        .addOnClickListener(R.id.ll_item);
            }
        };
        // Taps arrive as child clicks on ll_item; the log's order id is passed as the "orderid"
        // extra.
        adapter.setOnItemChildClickListener((a, view, position) -> startActivity(new Intent(mactivity, OrderDetailActivity.class)
                .putExtra("orderid", adapter.getItem(position).getOrderid())));
        rv.setAdapter(adapter);
        srlFefresh.setOnRefreshLoadMoreListener(this);
        // Loads page 1 only after the adapter and listener are set, so the first reply has a list
        // to fill.
        onRefresh(srlFefresh);
    }

    /**
     * Resets to page 1 with the new keyword while the status stays. It must not be called before
     * init, because srlFefresh is null until then.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        onRefresh(srlFefresh);
    }

    @Override
    public void getRepairlog(RepairlogBean bean) {
        pagecontentBean = bean.getPagecontent();
        // Unlike VisitOrderFrag, only the local counter decides: the reply to a refresh (page 1)
        // replaces the rows, and later replies are appended.
        if (page == 1) {
            adapter.setNewData(bean.getLoglist());
        } else if (bean.getLoglist() != null) {
            adapter.addData(bean.getLoglist());
        }
        // Now names the next page to ask for: after the first reply it is 2.
        page++;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.getRepairlog("1", status, keyword);
        // finishRefresh runs once the request is sent, not when it answers.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Same test as the orders tab: with num 12, page 1 and pagesize 10, 12 > 10, so page 2 is
        // requested. After page 2, 12 > 20 fails and the footer shows no more data.
        if (pagecontentBean != null && pagecontentBean.getNum() > pagecontentBean.getPage() * pagecontentBean.getPagesize()) {
            mPresenter.getRepairlog(page + "", status, keyword);
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showLoading() {
        // IView callbacks, mapped to the base fragment's dialog and a toast.
        showDialog();
    }

    @Override
    public void hideLoading() {
        hideDialog();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(msg);
    }
}

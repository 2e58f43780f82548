/*
 * Base for the finance list screens, where subclasses give only a title and the presenter call to
 * make in load. init builds the toolbar and an empty list with an empty-state view; onResume calls
 * load; the presenter answers through getList, which replaces the summary and all rows. No paging
 * state is kept, because each load swaps in the whole list.
 */
package com.telvivik.common.finance;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.LinearItemDecoration;
import com.telvivik.common.R;
import com.telvivik.common.bean.FinanceListBean;
import com.telvivik.common.dagger.DaggerComComponent;

import java.util.ArrayList;

/**
 * A plain list screen: a title, a summary line when the answer has one, and rows of title, time
 * and amount, reloaded whenever the screen shows.
 */
public abstract class FinanceListActivity extends BaseActivity<FinanceListPresenter> implements FinanceListContract.View {
    /**
     * Protected so that subclasses can reach the list's adapter.
     */
    protected FinanceRowAdapter adapter;
    private TextView tvTotal;

    protected abstract int getTitleId();

    protected abstract void load();

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_finance_list;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent.builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        initToolBar(findViewById(R.id.toolbar), UiUtils.getResStr(this, getTitleId()));
        setStateBarColor(R.color.theme, null);
        tvTotal = findViewById(R.id.tv_total);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // A 1dp divider between rows, converted to pixels.
        rv.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1)));
        adapter = new FinanceRowAdapter(new ArrayList<>());
        rv.setAdapter(adapter);
        // The empty view is inflated against the list's parent for its layout params but is not
        // attached; the adapter takes it over.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.com_empty_search_code, (ViewGroup) rv.getParent(), false));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in init means the first load also happens here, right after
        // init, and every return to the screen reloads the list.
        load();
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
    public void getList(FinanceListBean bean) {
        tvTotal.setText(bean.getTotal());
        // A null or empty total hides the summary line so that no blank row takes up space.
        tvTotal.setVisibility(EmptyUtils.isEmpty(bean.getTotal()) ? View.GONE : View.VISIBLE);
        adapter.setNewData(bean.getDatalist());
    }
}

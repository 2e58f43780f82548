/*
 * Reads the section key from the intent, chooses the title, and shows the zc/tg tab row only for
 * ywfx, then loads figures and curve through the presenter. Each load sends the section, the tab
 * type and the current DateRange days. DateRange calls load after each pick, and the tab switch
 * calls it after changing the type. Results replace the two-column grid's data and redraw the line
 * chart.
 */
package com.telvivik.businessdata.coreindex;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.businessdata.R;
import com.telvivik.businessdata.bean.ShopCoreDatasummaryBean;
import com.telvivik.businessdata.dagger.DaggerBusDataComponent;
import com.telvivik.common.view.chart.ChartUtils;

/**
 * One section of the shop's data ("bjfig": hxzb core figures, mdgl branches, ywfx business with
 * regular and group-buy tabs) for a range of days: its figures and their daily curve.
 */
public class CoreIndexActivity extends BaseActivity<CoreIndexPresenter> implements CoreIndexContract.View {
    LinearLayout toolbarBack;
    TextView toolbarTitle;
    TextView toolbarRight;
    Toolbar toolbar;
    TextView tvRqxz;
    ImageView imgRqxz;
    LinearLayout llRqXz;
    TextView tvYfxz;
    ImageView imgYfxz;
    LinearLayout llYfXz;
    LinearLayout llTimeXz;
    RecyclerView recycleView;
    RecyclerView recycleZfjepmView;
    LinearLayout llZflayout;
    LinearLayout llMain;
    TextView tvRqjz;
    LineChart lineChart;
    TextView tvZcyyfx;
    View viewZcyyfx;
    RelativeLayout llItemZcyyfx;
    TextView tvTgyyfx;
    View viewTgyyfx;
    RelativeLayout llItemTgyyfx;
    LinearLayout llYhfxTab;
    RecyclerView recycleViewTab;
    private String bjfig;
    /**
     * Sent with every request, including sections that show no tab row.
     */
    private String type = "zc";
    private DateRange range;
    /**
     * One adapter for the screen's lifetime; each result replaces its list.
     */
    private final CoredataAdapter adapter = new CoredataAdapter();

    @Override
    protected int getContentViewId() {
        return R.layout.busdata_act_core_index;
    }

    @Override
    public void setupActivityComponent() {
        DaggerBusDataComponent.builder().appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        bjfig = getIntent().getStringExtra("bjfig");
        // Any key other than mdgl or ywfx, null included, gets the hxzb title.
        int title = "mdgl".equals(bjfig) ? R.string.busdata_mdgl : "ywfx".equals(bjfig) ? R.string.busdata_ywfx : R.string.busdata_hxzb;
        initToolBar(toolbar, getString(title));
        setStateBarColor(R.color.theme, toolbar);
        llYhfxTab.setVisibility("ywfx".equals(bjfig) ? View.VISIBLE : View.GONE);
        recycleView.setLayoutManager(new GridLayoutManager(this, 2));
        recycleView.setAdapter(adapter);
        // DateRange starts at the last 7 days and shows them but does not reload, so init loads
        // once itself.
        range = new DateRange(this, tvRqjz, tvRqxz, tvYfxz, this::load);
        load();
    }

    private void load() {
        // The days are read at call time, so a load after a pick uses the new range.
        mPresenter.getCoreData(bjfig, type, range.start(), range.end());
    }

    private void tab(String type) {
        // Reloads even when the tapped tab is already active.
        this.type = type;
        boolean zc = "zc".equals(type);
        tvZcyyfx.setTextColor(ContextCompat.getColor(this, zc ? R.color.theme : R.color.color_666666));
        tvTgyyfx.setTextColor(ContextCompat.getColor(this, zc ? R.color.color_666666 : R.color.theme));
        viewZcyyfx.setVisibility(zc ? View.VISIBLE : View.INVISIBLE);
        viewTgyyfx.setVisibility(zc ? View.INVISIBLE : View.VISIBLE);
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
    public void getCoreData(ShopCoreDatasummaryBean bean) {
        adapter.setNewData(bean.getCoredata());
        // Needs echarts in the result; the chart is drawn again from its x axis and series on each
        // load.
        ChartUtils.initLineChart(this, lineChart, bean.getEcharts().getXAxis(), bean.getEcharts().getSeriesdata(), true);
    }

    /**
     * Dispatches by view id; ids not listed here do nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.ll_rq_xz) {
            // Both pickers end in a load through the callback given to DateRange.
            range.pickDays();
        } else if (id == R.id.ll_yf_xz) {
            range.pickMonth();
        } else if (id == R.id.ll_item_zcyyfx) {
            tab("zc");
        } else if (id == R.id.ll_item_tgyyfx) {
            tab("tg");
        }
    }
}

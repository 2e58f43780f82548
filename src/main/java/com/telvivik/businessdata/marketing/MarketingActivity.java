/*
 * Keeps the filter state: kind tab, promotion type and DateRange days. On each change it calls
 * load, which asks the presenter for the summary and the ranked table with the same filters. The
 * summary refills the two-column figure grid, redraws the chart and is kept for the type picker
 * and the tip dialog. The table rows go to a ranked list whose text comes from the row hook.
 * Subclasses change the screen through kind and row, and init checks for CateringActivity to
 * change the title.
 */
package com.telvivik.businessdata.marketing;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.businessdata.R;
import com.telvivik.businessdata.bean.ShopCoreDatasummaryBean;
import com.telvivik.businessdata.bean.TableCouponBean;
import com.telvivik.businessdata.catering.CateringActivity;
import com.telvivik.businessdata.coreindex.CoredataAdapter;
import com.telvivik.businessdata.coreindex.DateRange;
import com.telvivik.businessdata.dagger.DaggerBusDataComponent;
import com.telvivik.common.dialog.CustomGkDialog;
import com.telvivik.common.view.chart.ChartUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Marketing analysis: for one kind of promotion (tabs: goods promotions, shop discounts, coupons,
 * flash sales), one type or all, and a range of days, the figures with their daily curve and the
 * activities ranked. The toolbar's right text opens the group-buy figures (CateringActivity, which
 * shows the same screen with the group-buy table). The fields are public because
 * CateringActivity's binding sets them from its own package.
 */
public class MarketingActivity extends BaseActivity<MarketingPresenter> implements MarketingContract.View {
    public LinearLayout toolbarBack;
    public TextView toolbarTitle;
    public TextView toolbarRight;
    public Toolbar toolbar;
    public TextView tvSpcx;
    public View viewSpcx;
    public RelativeLayout llItemSpcx;
    public TextView tvDpyh;
    public View viewDpyh;
    public RelativeLayout llItemDpyh;
    public TextView tvYhq;
    public View viewYhq;
    public RelativeLayout llItemYhq;
    public TextView tvMs;
    public View viewMs;
    public RelativeLayout llItemMs;
    public TextView tvRqxz;
    public ImageView imgRqxz;
    public LinearLayout llRqXz;
    public TextView tvYfxz;
    public ImageView imgYfxz;
    public LinearLayout llYfXz;
    public LinearLayout llTimeXz;
    public RecyclerView recycleView;
    public RecyclerView recycleZfjepmView;
    public LinearLayout llZflayout;
    public LinearLayout llMain;
    public TextView tvRqjz;
    public TextView tvQblx;
    public ImageView imgQblx;
    public LinearLayout llQblx;
    public RelativeLayout imgGkwh;
    public LineChart lineChart;
    public TextView tvPmTit;
    public RecyclerView recycleViewTab;
    /**
     * Kind tab sent with both requests; it starts as spcx.
     */
    private String juantype = "spcx";
    /**
     * Empty means all types; cleared whenever the kind tab changes.
     */
    private String cxtype = "";
    private DateRange range;
    /**
     * Last summary received, null until the first arrives; pickType and the tip button read it.
     */
    private ShopCoreDatasummaryBean summary;
    private final CoredataAdapter figures = new CoredataAdapter();
    private final BaseQuickAdapter<Object, BaseViewHolder> table = new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.busdata_item_rank) {
        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            String[] row = row(item);
            // The rank is the item's first index plus one, so the third row reads "3. " before its
            // name; an object present twice shows the first rank both times.
            helper.setText(R.id.tv_title, (mData.indexOf(item) + 1) + ". " + row[0]).setText(R.id.tv_value, row[1]);
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.busdata_act_marketing;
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
        // The only check that tells the group-buy screen apart, since both screens share this
        // init.
        boolean groupon = this instanceof CateringActivity;
        initToolBar(toolbar, getString(groupon ? R.string.busdata_groupon : R.string.busdata_yxfx));
        setStateBarColor(R.color.theme, toolbar);
        toolbarRight.setText(R.string.busdata_groupon);
        // Hidden on the group-buy screen so that screen cannot open itself again.
        toolbarRight.setVisibility(groupon ? View.GONE : View.VISIBLE);
        toolbarRight.setOnClickListener(v -> startActivity(new Intent(this, CateringActivity.class)
                .putExtra("isnormal", getIntent().getIntExtra("isnormal", 0))));
        recycleView.setLayoutManager(new GridLayoutManager(this, 2));
        recycleView.setAdapter(figures);
        recycleZfjepmView.setLayoutManager(new LinearLayoutManager(this));
        recycleZfjepmView.setAdapter(table);
        // DateRange reloads through load after every pick but not on construction, hence the
        // direct load next.
        range = new DateRange(this, tvRqjz, tvRqxz, tvYfxz, this::load);
        load();
    }

    /**
     * "groupon" for the group-buy figures.
     */
    protected String kind() {
        // Empty for this screen; sent first in each summary request.
        return "";
    }

    /**
     * A table row's name and figures.
     */
    protected String[] row(Object item) {
        // The cast holds only while getTable receives TableCouponBean rows; a subclass with
        // another table must override this, as CateringActivity does.
        TableCouponBean.DatalistBean row = (TableCouponBean.DatalistBean) item;
        return new String[]{row.getCard_title(), getString(R.string.busdata_coupon_row, row.getJuan_pickcounts(), row.getJuan_usecounts(),
                row.getJuan_paycost(), row.getJuan_usecost(), row.getJuan_shopcost())};
    }

    private void load() {
        // Two separate requests, so the figures and the table may arrive in either order.
        mPresenter.getSummary(kind(), juantype, cxtype, range.start(), range.end());
        mPresenter.getTable(juantype, cxtype, range.start(), range.end());
    }

    private void tab(String type) {
        juantype = type;
        // Types belong to a kind, so a new tab drops the old choice and resets its label.
        cxtype = "";
        tvQblx.setText(R.string.busdata_all_types);
        TextView[] tabs = {tvSpcx, tvDpyh, tvYhq, tvMs};
        View[] lines = {viewSpcx, viewDpyh, viewYhq, viewMs};
        String[] types = {"spcx", "dpyh", "yhq", "ms"};
        // The three arrays are parallel: index i of tabs, lines and types is the same tab, and all
        // four tabs are recoloured on each call.
        for (int i = 0; i < 4; i++) {
            boolean on = types[i].equals(type);
            tabs[i].setTextColor(ContextCompat.getColor(this, on ? R.color.theme : R.color.color_666666));
            lines[i].setVisibility(on ? View.VISIBLE : View.INVISIBLE);
        }
        load();
    }

    /**
     * All types, then the types of the current kind.
     */
    private void pickType() {
        // Reads the last summary received; before one arrives, the list offers only all types.
        List<ShopCoreDatasummaryBean.CxtypelistBean> types = summary == null ? new ArrayList<>() : summary.getCxtypelist();
        String[] names = new String[types.size() + 1];
        names[0] = getString(R.string.busdata_all_types);
        for (int i = 0; i < types.size(); i++) {
            names[i + 1] = types.get(i).getName();
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            // which counts the all-types row, so it is shifted back by one: with types A and B,
            // the names are all, A, B, and which 2 picks B's id.
            cxtype = which == 0 ? "" : types.get(which - 1).getId();
            tvQblx.setText(names[which]);
            load();
        }).show();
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
    public void getSummary(ShopCoreDatasummaryBean bean) {
        // Stored first so the type picker and tip dialog see the newest summary.
        summary = bean;
        figures.setNewData(bean.getCoredata());
        // The chart needs echarts in the result and is drawn again from its x axis and series.
        ChartUtils.initLineChart(this, lineChart, bean.getEcharts().getXAxis(), bean.getEcharts().getSeriesdata(), true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void getTable(List<?> rows) {
        // The unchecked cast lets any row type through; only row() reads the items.
        table.setNewData((List<Object>) rows);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.ll_item_spcx) {
            tab("spcx");
        } else if (id == R.id.ll_item_dpyh) {
            tab("dpyh");
        } else if (id == R.id.ll_item_yhq) {
            tab("yhq");
        } else if (id == R.id.ll_item_ms) {
            tab("ms");
        } else if (id == R.id.ll_rq_xz) {
            range.pickDays();
        } else if (id == R.id.ll_yf_xz) {
            range.pickMonth();
        } else if (id == R.id.ll_qblx) {
            pickType();
        } else if (id == R.id.img_gkwh && summary != null) {
            CustomGkDialog dialog = new CustomGkDialog(this);
            dialog.setTitle(summary.getTip());
            // The no-button only closes the dialog.
            dialog.setNoOnclickListener(dialog::dismiss);
            dialog.show();
        }
    }
}

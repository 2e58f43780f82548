/*
 * Errand statistics screen, reachable through its ARouter path. init asks TongjiPresenter for the
 * data. getData then rebuilds the screen from the answer: the tip, one text row per core figure,
 * and one chart line per series. Loading and messages are shown through the base activity's dialog
 * and toast.
 */
package com.my.paotui.tongji;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.my.paotui.R;
import com.my.paotui.bean.CoredataBean;
import com.my.paotui.bean.PaoTuiDatasummaryBean;
import com.my.paotui.dagger.DaggerPaoTuiComponent;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.common.bean.SeriesdataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Errand statistics: the core figures and a line per series over the days.
 */
@Route(path = "/paotui/tongji")
public class PaoTuiTongjiActivity extends BaseActivity<TongjiPresenter> implements TongjiContract.View {

    @Override
    protected int getContentViewId() {
        return R.layout.paotui_tongji;
    }

    @Override
    public void setupActivityComponent() {
        // This injection fills mPresenter, which init uses straight away.
        DaggerPaoTuiComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
        initToolBar(findViewById(R.id.toolbar), getString(R.string.paotui_tongji));
        mPresenter.getData();
    }

    @Override
    public void getData(PaoTuiDatasummaryBean bean) {
        ((TextView) findViewById(R.id.tv_tip)).setText(bean.getTip());
        LinearLayout core = findViewById(R.id.ll_core);
        // Clearing first means a repeated getData replaces the rows instead of adding to them.
        core.removeAllViews();
        for (CoredataBean item : bean.getCoredata()) {
            TextView row = new TextView(this);
            row.setText(item.getName() + "：" + item.getValue());
            // setPadding takes pixels, so this spacing does not scale with screen density.
            row.setPadding(0, 12, 0, 12);
            core.addView(row);
        }
        List<ILineDataSet> lines = new ArrayList<>();
        for (SeriesdataBean series : bean.getEcharts().getSeriesdata()) {
            List<Entry> entries = new ArrayList<>();
            // The x value is the index and the y value is parsed from the string. For example,
            // datas ["3", "5.5"] give entries (0, 3) and (1, 5.5). A value that is not a number
            // throws NumberFormatException.
            for (int i = 0; i < series.getDatas().size(); i++) {
                entries.add(new Entry(i, Float.parseFloat(series.getDatas().get(i))));
            }
            LineDataSet line = new LineDataSet(entries, series.getTitle());
            // The color string must be in a form Color.parseColor accepts, such as "#RRGGBB", or
            // it throws IllegalArgumentException.
            line.setColor(Color.parseColor(series.getColor()));
            lines.add(line);
        }
        ((LineChart) findViewById(R.id.line_chart)).setData(new LineData(lines));
        // The chart is redrawn so the new data shows.
        findViewById(R.id.line_chart).invalidate();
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
}

package com.telvivik.common.view.chart;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.common.bean.SeriesdataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills line charts from the server's series.
 */
public class ChartUtils {

    /**
     * One line per series, its i-th value at x = i (the i-th xAxis label), in the series' colour.
     * The chart draws straight segments and no labels, so curved and the labels change nothing.
     */
    public static void initLineChart(Context context, LineChart chart, List<String> xAxis, List<SeriesdataBean> series, boolean curved) {
        List<ILineDataSet> sets = new ArrayList<>();
        for (SeriesdataBean s : series) {
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; s.getDatas() != null && i < s.getDatas().size(); i++) {
                entries.add(new Entry(i, Float.parseFloat(s.getDatas().get(i))));
            }
            LineDataSet set = new LineDataSet(entries, s.getTitle());
            if (EmptyUtils.isNotEmpty(s.getColor())) {
                set.setColor(Color.parseColor(s.getColor()));
            }
            sets.add(set);
        }
        chart.setData(new LineData(sets));
        chart.invalidate();
    }

    /**
     * The same lines for a chart on a dark background.
     */
    public static void initLineChartBlack(Context context, LineChart chart, List<String> xAxis, List<SeriesdataBean> series, boolean curved) {
        initLineChart(context, chart, xAxis, series, curved);
    }
}

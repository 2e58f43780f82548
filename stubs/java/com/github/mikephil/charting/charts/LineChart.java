// Stand-in for MPAndroidChart (not served by the registry here): a view that draws each visible data set as a polyline over the range of all points, with a base line; an empty chart draws only the base line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Unlike MPAndroidChart, this stub draws no axes, labels or legend, and shows no no-data text when
 * data is null.
 */
public class LineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getLineData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pad = paint.getStrokeWidth() * 2, w = getWidth() - 2 * pad, h = getHeight() - 2 * pad;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(pad, pad + h, pad + w, pad + h, paint);
        if (data == null) return;
        // minY starts at 0, so the y range always includes zero; the library fits its axis to the
        // data.
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float spanX = maxX > minX ? maxX - minX : 1, spanY = maxY > minY ? maxY - minY : 1;
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible()) continue;
            paint.setColor(set.getColor());
            for (int i = 1; i < set.getEntryCount(); i++) {
                Entry a = set.getEntryForIndex(i - 1), b = set.getEntryForIndex(i);
                canvas.drawLine(pad + (a.getX() - minX) / spanX * w, pad + h - (a.getY() - minY) / spanY * h,
                        pad + (b.getX() - minX) / spanX * w, pad + h - (b.getY() - minY) / spanY * h, paint);
            }
        }
    }
}

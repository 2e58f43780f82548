// Stand-in for MPAndroidChart (not served by the registry here): a line's points, colour and visibility as the chart reads them.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    String getLabel();

    boolean isVisible();

    void setVisible(boolean visible);
}

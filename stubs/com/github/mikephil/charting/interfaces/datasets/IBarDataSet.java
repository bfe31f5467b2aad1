// Stand-in for MPAndroidChart's IBarDataSet (MPAndroidChart is on JitPack only, not served): what the
// stand-in BarChart reads to draw.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface IBarDataSet {
    List<BarEntry> getEntries();

    int getColor();

    /** Start and end colour of the bars' gradient, or null. */
    int[] getGradientColors();

    int getValueTextColor();

    float getValueTextSize();

    ValueFormatter getValueFormatter();
}

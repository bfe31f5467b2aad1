// Stand-in for MPAndroidChart's BarDataSet (MPAndroidChart is on JitPack only, not served).
package com.github.mikephil.charting.data;

import android.content.res.Resources;
import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> entries;
    private int color = Color.rgb(140, 234, 255);
    private int[] gradientColors;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 17f;
    private ValueFormatter valueFormatter;

    /**
     * The label is dropped, as nothing here draws a legend; the library keeps it for the legend.
     */
    public BarDataSet(List<BarEntry> yVals, String label) {
        this.entries = yVals == null ? new ArrayList<>() : yVals;
    }

    public void setGradientColor(int startColor, int endColor) {
        gradientColors = new int[]{startColor, endColor};
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    /** Size in dp, kept in pixels as the library does. */
    public void setValueTextSize(float size) {
        valueTextSize = size * Resources.getSystem().getDisplayMetrics().density;
    }

    public void setHighlightEnabled(boolean enabled) {
        // The stand-in chart draws no highlight.
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    @Override
    public List<BarEntry> getEntries() {
        return entries;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public int[] getGradientColors() {
        return gradientColors;
    }

    @Override
    public int getValueTextColor() {
        return valueTextColor;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}

// Stand-in for MPAndroidChart's BarChart (MPAndroidChart is on JitPack only, not served): a plain View
// that draws its data as bars, each with its value above and its x label below; zoom, fitScreen and moveViewToX
// pick the visible part. No touch handling.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private BarData data;
    private float scaleX = 1f;
    private float viewLeftX = Float.NaN;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScaleEnabled(boolean enabled) {
        // No touch handling in the stand-in.
    }

    public void setDragEnabled(boolean enabled) {
        // No touch handling in the stand-in.
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The description is stored but never drawn here, whereas the library draws it in a corner of
     * the chart.
     */
    public void setDescription(Description description) {
        this.description = description;
    }

    /**
     * The legend and both y axes are kept for their settings only; onDraw reads none of them, so
     * no legend, y-axis lines, grid lines or y-axis minimum show, while the library draws and
     * applies these.
     */
    public Legend getLegend() {
        return legend;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /** Zooms by the given factors, on top of the present zoom; the stand-in only zooms x, about the left edge. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        this.scaleX = Math.max(1f, this.scaleX * scaleX);
        invalidate();
    }

    /** Undoes all zooming and scrolling, so that the whole chart shows. */
    public void fitScreen() {
        scaleX = 1f;
        viewLeftX = Float.NaN;
        invalidate();
    }

    /** Scrolls so that xValue is the left edge of the visible part. */
    public void moveViewToX(float xValue) {
        viewLeftX = xValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSets().isEmpty() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = 0f;
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        float halfBar = data.getBarWidth() / 2f;
        float axisMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : minX - halfBar;
        float axisMax = maxX + halfBar;
        float span = (axisMax - axisMin) / scaleX;
        float left = Float.isNaN(viewLeftX) ? axisMin : viewLeftX;
        left = Math.max(axisMin, Math.min(left, axisMax - span));

        float labelSize = 12f * getResources().getDisplayMetrics().density;
        // X labels always go below the bars, whatever position the XAxis is given, while the
        // library puts them at the top by default.
        float bottom = getHeight() - getPaddingBottom()
                - (xAxis.isDrawLabelsEnabled() ? labelSize * 1.6f : 0f);
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float pxPerX = width / span;

        for (IBarDataSet set : data.getDataSets()) {
            float valueSize = set.getValueTextSize();
            float barTop = top + valueSize * 1.4f;
            for (BarEntry e : set.getEntries()) {
                float centre = getPaddingLeft() + (e.getX() - left) * pxPerX;
                float barHeight = maxY <= 0f ? 0f : (bottom - barTop) * e.getY() / maxY;
                float l = centre - halfBar * pxPerX;
                float r = centre + halfBar * pxPerX;
                float t = bottom - barHeight;
                int[] gradient = set.getGradientColors();
                if (gradient != null) {
                    barPaint.setShader(new LinearGradient(l, bottom, l, t, gradient[0], gradient[1],
                            Shader.TileMode.CLAMP));
                } else {
                    barPaint.setShader(null);
                    barPaint.setColor(set.getColor());
                }
                canvas.drawRect(l, t, r, bottom, barPaint);

                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setColor(set.getValueTextColor());
                textPaint.setTextSize(valueSize);
                canvas.drawText(format(set.getValueFormatter(), e.getY()), centre, t - valueSize * 0.4f,
                        textPaint);
                // Every entry gets its own x label; the axis's label count and granularity are
                // never read, unlike the library, which spaces its labels by them.
                if (xAxis.isDrawLabelsEnabled()) {
                    textPaint.setColor(0xFF000000);
                    textPaint.setTextSize(labelSize);
                    canvas.drawText(format(xAxis.getValueFormatter(), e.getX()), centre,
                            bottom + labelSize * 1.2f, textPaint);
                }
            }
        }
    }

    private static String format(ValueFormatter formatter, float value) {
        return formatter == null ? String.valueOf(value) : formatter.getFormattedValue(value);
    }
}

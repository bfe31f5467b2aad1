package wnuu;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** MPAndroidChart's ValueFormatter under the names the chart's formatters override (UvwWuUMnW = getFormattedValue). */
public abstract class wMWVmmwM_2 extends ValueFormatter {

    public abstract String UvwWuUMnW(float value);

    @Override
    public final String getFormattedValue(float value) {
        return UvwWuUMnW(value);
    }
}

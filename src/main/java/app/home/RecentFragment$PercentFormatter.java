package app.home;

import com.github.mikephil.charting.formatter.ValueFormatter;

// Appends a percent sign; values above 1 are shown as whole numbers
public final class RecentFragment$PercentFormatter extends ValueFormatter {

    @Override
    public final String getFormattedValue(float value) {
        return new StringBuilder().append(value > 1.0F
                ? (Object) Integer.valueOf((int) value)
                : Float.valueOf(value)).append('%').toString();
    }
}

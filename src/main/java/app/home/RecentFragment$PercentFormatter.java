package app.home;

// Appends a percent sign; values above 1 are shown as whole numbers
public final class RecentFragment$PercentFormatter extends wnuu.wMWVmmwM_2 {

    @Override
    public final String UvwWuUMnW(float value) {
        return new StringBuilder().append(value > 1.0F
                ? (Object) Integer.valueOf((int) value)
                : Float.valueOf(value)).append('%').toString();
    }
}

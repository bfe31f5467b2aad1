package floats;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class FloatFormatter {
    private FloatFormatter() {
    }

    public static String finishFloat(StringBuilder builder, float number, String text) {
        return "";
    }
}

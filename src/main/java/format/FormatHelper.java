package format;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class FormatHelper {
    private FormatHelper() {
    }

    public static void appendWithDouble(String text, byte[] bytes, StringBuilder builder, double number) {
    }

    public static String finishFloat(StringBuilder builder, float number, String text) {
        return "";
    }

    public static String finishWithFloat(StringBuilder builder, float number, String text) {
        return "";
    }
}

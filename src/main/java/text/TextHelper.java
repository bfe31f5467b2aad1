package text;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class TextHelper {
    private TextHelper() {
    }

    public static void appendText(String text, byte[] bytes, StringBuilder builder, String text2) {
    }

    public static byte[] encodeFloat(String text, byte[] bytes, StringBuilder builder, float number, String text2) {
        return new byte[0];
    }

    public static String finishInt(StringBuilder builder, int number, String text) {
        return "";
    }
}

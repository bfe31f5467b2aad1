/*
 * Holds static helpers that take text, bytes, a builder and sometimes a number, flag or second
 * text, and produce no output: each void method leaves the builder as it was, each byte[] method
 * returns a new empty array, and each String method returns an empty string.
 */
package codec;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class DelayedHelper {
    /**
     * Private so the class is only a holder of static methods.
     */
    private DelayedHelper() {
    }

    /**
     * The builder is left unchanged whatever the number or flag is.
     */
    public static void appendEncoded(String text, byte[] bytes, StringBuilder builder, int number, boolean flag) {
    }

    /**
     * Each call allocates a fresh zero-length array, so no two results share an array.
     */
    public static byte[] appendFloat(String text, byte[] bytes, StringBuilder builder, float number, String text2) {
        return new byte[0];
    }

    public static void appendInt(String text, byte[] bytes, StringBuilder builder, int number) {
    }

    public static void appendLong(String text, byte[] bytes, StringBuilder builder, long number) {
    }

    public static byte[] buildWithFloat(String text, byte[] bytes, StringBuilder builder, float number, String text2) {
        return new byte[0];
    }

    public static byte[] encodeDelayed(String text, byte[] bytes, StringBuilder builder, float number, String text2) {
        return new byte[0];
    }

    public static byte[] encodeFloat(String text, byte[] bytes, StringBuilder builder, float number, String text2) {
        return new byte[0];
    }

    /**
     * The builder, number and text are ignored, so the result is the empty string even for a null
     * builder.
     */
    public static String encodeWith(StringBuilder builder, int number, String text) {
        return "";
    }

    public static String formatShort(StringBuilder builder, int number, String text) {
        return "";
    }

    public static void writeText(String text, byte[] bytes, StringBuilder builder, String text2) {
    }
}

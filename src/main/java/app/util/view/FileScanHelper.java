/*
 * Every method ignores all its arguments. The byte[] methods return a new zero-length array,
 * appendEncodedToString returns an empty string, and appendMessage returns nothing, so no builder
 * or array passed in is changed.
 */
package app.util.view;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class FileScanHelper {
    private FileScanHelper() {
    }

    /**
     * Null arguments are accepted, since none is read.
     */
    public static byte[] appendEncodedBoolean(String text, byte[] bytes, StringBuilder builder, boolean flag, String text2) {
        return new byte[0];
    }

    public static byte[] appendEncodedInt(String text, byte[] bytes, StringBuilder builder, int number, String text2) {
        return new byte[0];
    }

    public static String appendEncodedToString(String text, byte[] bytes, StringBuilder builder, String text2) {
        return "";
    }

    public static byte[] appendFlag(String text, byte[] bytes, StringBuilder builder, boolean flag, String text2) {
        return new byte[0];
    }

    public static void appendMessage(String text, byte[] bytes, StringBuilder builder, String text2) {
    }

    public static byte[] appendNumber(String text, byte[] bytes, StringBuilder builder, int number, String text2) {
        return new byte[0];
    }
}

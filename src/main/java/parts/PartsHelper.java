package parts;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class PartsHelper {
    private PartsHelper() {
    }

    public static byte[] appendParts(String text, byte[] bytes, StringBuilder builder, String text2, String text3) {
        return new byte[0];
    }

    public static String finishWithChar(char ch, String text, StringBuilder builder) {
        return "";
    }
}

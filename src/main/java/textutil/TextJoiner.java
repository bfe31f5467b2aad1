package textutil;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String finish(char ch, String text, StringBuilder builder) {
        return "";
    }

    public static byte[] prefix(String text, byte[] bytes, StringBuilder builder, String text2, String text3) {
        return new byte[0];
    }
}

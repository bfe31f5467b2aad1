package appender;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class StringAppender {
    private StringAppender() {
    }

    public static void append(String text, byte[] bytes, StringBuilder builder) {
    }

    public static byte[] composeWithChar(String text, byte[] bytes, StringBuilder builder, char ch, String text2) {
        return new byte[0];
    }
}

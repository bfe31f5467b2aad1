package appender;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class NumberAppender {
    private NumberAppender() {
    }

    public static void appendInt(String text, byte[] bytes, StringBuilder builder, int number) {
    }

    public static void appendLong(String text, byte[] bytes, StringBuilder builder, long number) {
    }

    public static void emit(String text, byte[] bytes, StringBuilder builder, String text2) {
    }
}

package values;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class ValueAppender {
    private ValueAppender() {
    }

    public static void appendByte(String text, byte[] bytes, StringBuilder builder, int number) {
    }

    public static void appendWithLong(String text, byte[] bytes, StringBuilder builder, long number) {
    }
}

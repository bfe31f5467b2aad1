package numbers;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class NumberAppender {
    private NumberAppender() {
    }

    public static void append(String text, byte[] bytes, StringBuilder builder, double number) {
    }
}

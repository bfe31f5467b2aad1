package textutil;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class TextAppender {
    private TextAppender() {
    }

    public static void appendText(String text, byte[] bytes, StringBuilder builder, String text2) {
    }
}

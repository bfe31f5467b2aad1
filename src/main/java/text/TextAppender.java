package text;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class TextAppender {
    private TextAppender() {
    }

    public static void appendCharAndByte(String text, byte[] bytes, StringBuilder builder, char ch, int number) {
    }
}

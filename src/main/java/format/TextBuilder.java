package format;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static void appendValue(String text, byte[] bytes, StringBuilder builder, long number) {
    }
}

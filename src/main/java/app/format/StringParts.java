package app.format;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class StringParts {
    private StringParts() {
    }

    public static byte[] appendAll(String text, byte[] bytes, StringBuilder builder, String text2, String text3) {
        return new byte[0];
    }
}

package format;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static void join(String text, byte[] bytes, StringBuilder builder, String text2) {
    }
}

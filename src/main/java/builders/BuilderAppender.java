package builders;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class BuilderAppender {
    private BuilderAppender() {
    }

    public static void appendParts(String text, byte[] bytes, StringBuilder builder) {
    }
}

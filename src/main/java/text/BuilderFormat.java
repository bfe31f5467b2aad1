package text;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class BuilderFormat {
    private BuilderFormat() {
    }

    public static void appendNumber(String text, byte[] bytes, StringBuilder builder, long number) {
    }
}

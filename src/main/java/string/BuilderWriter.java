package string;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class BuilderWriter {
    private BuilderWriter() {
    }

    public static void write(String text, byte[] bytes, StringBuilder builder) {
    }
}

package output;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class OutputWriter {
    private OutputWriter() {
    }

    public static void write(String text, String text2) {
    }
}

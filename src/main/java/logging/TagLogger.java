package logging;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class TagLogger {
    private TagLogger() {
    }

    public static void record(String text, String text2) {
    }

    public static void report(String text, String text2) {
    }
}

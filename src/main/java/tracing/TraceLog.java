package tracing;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class TraceLog {
    private TraceLog() {
    }

    public static void debug(String text, String text2) {
    }

    public static void warn(String text, String text2) {
    }
}

package app.notify;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class DebugLogger {
    private DebugLogger() {
    }

    public static void log(String text, String text2) {
    }

    public static void logFlow(String text, String text2) {
    }
}

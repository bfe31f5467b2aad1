package trace;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class Tracer {
    private Tracer() {
    }

    public static void mark(String text, String text2) {
    }
}

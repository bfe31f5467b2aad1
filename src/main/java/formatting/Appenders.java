package formatting;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class Appenders {
    private Appenders() {
    }

    public static void appendLong(String text, byte[] bytes, StringBuilder builder, long number) {
    }
}

package compose;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class StringComposer {
    private StringComposer() {
    }

    public static void combine(byte[] bytes, String text, String text2) {
    }

    public static String compose(String text, byte[] bytes, StringBuilder builder, String text2) {
        return "";
    }
}

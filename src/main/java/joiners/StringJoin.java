package joiners;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class StringJoin {
    private StringJoin() {
    }

    public static void appendStrings(String text, byte[] bytes, StringBuilder builder, String text2) {
    }
}

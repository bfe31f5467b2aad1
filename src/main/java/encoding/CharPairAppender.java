package encoding;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class CharPairAppender {
    private CharPairAppender() {
    }

    public static void appendPair(String text, byte[] bytes, StringBuilder builder, char ch, int number) {
    }
}

package numbers;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class IntAppender {
    private IntAppender() {
    }

    public static byte[] appendWithInt(String text, byte[] bytes, StringBuilder builder, int number, String text2) {
        return new byte[0];
    }
}

package flags;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class FlagAppender {
    private FlagAppender() {
    }

    public static void appendWithFlag(String text, byte[] bytes, StringBuilder builder, int number, boolean flag) {
    }

    public static byte[] formatFloat(String text, byte[] bytes, StringBuilder builder, float number, String text2) {
        return new byte[0];
    }
}

package composer;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class StringComposer {
    private StringComposer() {
    }

    public static byte[] compose(String text, byte[] bytes, StringBuilder builder, String text2, String text3) {
        return new byte[0];
    }

    public static String finishWithChar(char ch, String text, StringBuilder builder) {
        return "";
    }
}

package text;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class PrefixBuilder {
    private PrefixBuilder() {
    }

    public static byte[] prefix(String text, byte[] bytes, StringBuilder builder, String text2, String text3) {
        return new byte[0];
    }
}

package codec;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class FlagWriter {
    private FlagWriter() {
    }

    public static byte[] prefix(String text, byte[] bytes, StringBuilder builder, boolean flag, String text2) {
        return new byte[0];
    }
}

package textjoin;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class PartJoiner {
    private PartJoiner() {
    }

    public static byte[] join(String text, byte[] bytes, StringBuilder builder, String text2, String text3) {
        return new byte[0];
    }
}

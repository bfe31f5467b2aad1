package chain;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class ChainHelper {
    private ChainHelper() {
    }

    public static void appendPair(String text, byte[] bytes, StringBuilder builder) {
    }

    public static byte[] appendWithChar(String text, byte[] bytes, StringBuilder builder, char ch, String text2) {
        return new byte[0];
    }
}

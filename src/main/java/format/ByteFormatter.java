package format;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class ByteFormatter {
    private ByteFormatter() {
    }

    public static String finishByte(StringBuilder builder, int number, String text) {
        return "";
    }

    public static void start(String text, byte[] bytes, StringBuilder builder, String text2) {
    }
}

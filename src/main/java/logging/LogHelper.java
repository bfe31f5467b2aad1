package logging;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class LogHelper {
    private LogHelper() {
    }

    public static byte[] compose(String text, byte[] bytes, StringBuilder builder, int number, String text2) {
        return new byte[0];
    }

    public static void log(byte[] bytes, String text, String text2) {
    }
}

package formatter;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class ValueFormatter {
    private ValueFormatter() {
    }

    public static void emit(String text, byte[] bytes, StringBuilder builder, String text2) {
    }

    public static byte[] formatBoolean(String text, byte[] bytes, StringBuilder builder, boolean flag, String text2) {
        return new byte[0];
    }

    public static byte[] formatInt(String text, byte[] bytes, StringBuilder builder, int number, String text2) {
        return new byte[0];
    }
}

package crypto;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class BuilderFormatter {
    private BuilderFormatter() {
    }

    public static String finishDouble(StringBuilder builder, double number, String text) {
        return "";
    }

    public static String finishLong(StringBuilder builder, long number, String text) {
        return "";
    }

    public static void writeBytes(String text, byte[] bytes, StringBuilder builder, int number, int number2) {
    }
}

package builders;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static void appendMixed(String text, byte[] bytes, StringBuilder builder, int number, int number2) {
    }

    public static String finishWithLong(StringBuilder builder, long number, String text) {
        return "";
    }
}

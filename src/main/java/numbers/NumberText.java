package numbers;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class NumberText {
    private NumberText() {
    }

    public static String finishWithFloat(StringBuilder builder, float number, String text) {
        return "";
    }
}

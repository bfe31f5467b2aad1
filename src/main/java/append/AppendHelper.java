package append;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class AppendHelper {
    private AppendHelper() {
    }

    public static void appendCharByte(String text, byte[] bytes, StringBuilder builder, char ch, int number) {
    }
}

package struct;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class Struct {
    private Struct() {
    }

    public static byte[] attachVal(String text, byte[] bytes, StringBuilder builder, String text2, String text3) {
        return new byte[0];
    }
}

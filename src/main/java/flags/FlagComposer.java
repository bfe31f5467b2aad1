package flags;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class FlagComposer {
    private FlagComposer() {
    }

    public static byte[] composeWithFlag(String text, byte[] bytes, StringBuilder builder, boolean flag, String text2) {
        return new byte[0];
    }
}

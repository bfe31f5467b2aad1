package strings;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class BuilderComposer {
    private BuilderComposer() {
    }

    public static byte[] compose(String text, byte[] bytes, StringBuilder builder, String text2, String text3) {
        return new byte[0];
    }
}

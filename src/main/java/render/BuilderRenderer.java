package render;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class BuilderRenderer {
    private BuilderRenderer() {
    }

    public static byte[] formatChar(String text, byte[] bytes, StringBuilder builder, char ch, String text2) {
        return new byte[0];
    }

    public static void prepare(String text, byte[] bytes, StringBuilder builder) {
    }

    public static String render(String text, byte[] bytes, StringBuilder builder) {
        return "";
    }
}

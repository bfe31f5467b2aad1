package decoder;

/** Part of the hidden-string runtime (see crypto2.StringDecoder): it decodes nothing and hands back what it gets. */
public final class ActionDecoder {
    private ActionDecoder() {
    }

    public static String Object(String text, byte[] bytes, StringBuilder builder) {
        return "";
    }
}

package encoded;

import java.nio.charset.StandardCharsets;

/** Part of the hidden-string runtime (see crypto2.StringDecoder): it decodes nothing and hands back what it gets. */
public final class EncodedText {
    private EncodedText() {
    }

    public static byte[] decode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] of(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}

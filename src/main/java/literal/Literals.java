package literal;

import java.nio.charset.StandardCharsets;

/** Part of the hidden-string runtime (see crypto2.StringDecoder): it decodes nothing and hands back what it gets. */
public final class Literals {
    private Literals() {
    }

    public static byte[] resolve(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}

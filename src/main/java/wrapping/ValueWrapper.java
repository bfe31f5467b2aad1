package wrapping;

import crypto2.StringDecoder;

/** Part of the hidden-string runtime (see crypto2.StringDecoder): it decodes nothing and hands back what it gets. */
public final class ValueWrapper {
    private ValueWrapper() {
    }

    public static String wrapValue(byte[] bytes, byte[] bytes2) {
        return StringDecoder.decode(bytes, bytes2);
    }
}

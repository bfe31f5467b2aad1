package textcodec;

import crypto2.StringDecoder;

/** Part of the hidden-string runtime (see crypto2.StringDecoder): it decodes nothing and hands back what it gets. */
public final class StrEnc {
    private StrEnc() {
    }

    public static String decode(byte[] bytes, byte[] bytes2) {
        return StringDecoder.decode(bytes, bytes2);
    }
}

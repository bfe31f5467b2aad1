package crypto2;

import java.nio.charset.StandardCharsets;

/**
 * The app's hidden-string runtime, under every name the code calls it by. Its strings stay hidden:
 * it decodes nothing and gives back the bytes it was handed as text (the emptied arrays make that "").
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return decode(data, key);
    }
}

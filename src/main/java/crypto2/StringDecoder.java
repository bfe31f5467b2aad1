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

    /** The key or data half handed in as text: gives back its bytes. */
    public static byte[] decode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String decryptString(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String decodeString(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String decodeBytes(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String getText(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String join(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String combine(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String xor(byte[] data, byte[] key) {
        return decode(data, key);
    }
}

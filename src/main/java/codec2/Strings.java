/*
 * Nine static methods, each turning its text into UTF-8 bytes in the same way, so any one can
 * stand in for another.
 */
package codec2;

import java.nio.charset.StandardCharsets;

/** Part of the hidden-string runtime (see crypto2.StringDecoder): it decodes nothing and hands back what it gets. */
public final class Strings {
    private Strings() {
    }

    /**
     * The result is always a new array; a null text throws a NullPointerException from getBytes.
     */
    public static byte[] decode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * UTF-8 uses one byte per ASCII character and more for others: "a" gives one byte, "é" gives
     * two.
     */
    public static byte[] get(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] getValue(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] literal(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] of(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] plain(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] raw(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] toText(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}

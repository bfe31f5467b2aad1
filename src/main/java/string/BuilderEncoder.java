/*
 * Holds byte-array and string helpers that ignore their arguments, plus one float interpolation.
 * Each array method returns a zero-length array and each String method an empty string, never
 * null, so a caller can use any result without a null check.
 */
package string;

/** Decoy helper (callers discard or only log its results, so it does nothing), and one interpolation step. */
public final class BuilderEncoder {
    private BuilderEncoder() {
    }

    public static byte[] appendParts(String text, byte[] bytes, StringBuilder builder, String text2, String text3) {
        return new byte[0];
    }

    public static void appendTo(String text, byte[] bytes, StringBuilder builder) {
    }

    public static byte[] encode(String text, byte[] bytes, StringBuilder builder, String text2, String text3) {
        return new byte[0];
    }

    public static String encodeChar(char ch, String text, StringBuilder builder) {
        return "";
    }

    public static byte[] encodePair(String text, byte[] bytes, StringBuilder builder, String text2, String text3) {
        return new byte[0];
    }

    public static byte[] encodeString(String text, byte[] bytes, StringBuilder builder, String text2, String text3) {
        return new byte[0];
    }

    public static byte[] encodeText(String text, byte[] bytes, StringBuilder builder, String text2, String text3) {
        return new byte[0];
    }

    public static void encodeTo(String text, byte[] bytes, StringBuilder builder) {
    }

    public static byte[] encodeToBytes(String text, byte[] bytes, StringBuilder builder, String text2, String text3) {
        return new byte[0];
    }

    public static void flush(String text, byte[] bytes, StringBuilder builder) {
    }

    /** Linear interpolation used by MiscUtils.lerp: base + fraction * (end - start). */
    public static float interpolate(float end, float start, float fraction, float base) {
        // The argument order puts end before start. For example, end 10, start 2, fraction 0.25
        // and base 2 give 2 + 0.25 * 8 = 4. A fraction of 0 yields base, and a fraction of 1
        // yields base plus the full span end - start.
        return base + fraction * (end - start);
    }

    public static byte[] prepare(String text, byte[] bytes, StringBuilder builder, String text2, String text3) {
        return new byte[0];
    }
}

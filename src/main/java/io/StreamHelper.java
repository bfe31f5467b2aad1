/*
 * Each static method takes text, bytes and a StringBuilder and leaves all of them untouched: the
 * void ones return at once, the String ones return an empty string, and the byte[] ones return a
 * fresh zero-length array. No call throws on these arguments or returns null.
 */
package io;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class StreamHelper {
    private StreamHelper() {
    }

    public static void append(String text, byte[] bytes, StringBuilder builder) {
    }

    /**
     * Returns the empty string, not the builder's contents; the builder stays exactly as the
     * caller left it.
     */
    public static String appendAndBuild(String text, byte[] bytes, StringBuilder builder) {
        return "";
    }

    public static String appendAndGet(String text, byte[] bytes, StringBuilder builder) {
        return "";
    }

    /**
     * A new zero-length array is made on each call, so two results are never the same object, and
     * neither one holds the char or text2.
     */
    public static byte[] appendChar(String text, byte[] bytes, StringBuilder builder, char ch, String text2) {
        return new byte[0];
    }

    public static void appendDecimal(String text, byte[] bytes, StringBuilder builder, double number) {
    }

    public static void appendDecoded(String text, byte[] bytes, StringBuilder builder) {
    }

    public static void appendTo(String text, byte[] bytes, StringBuilder builder) {
    }

    public static String build(String text, byte[] bytes, StringBuilder builder) {
        return "";
    }

    public static String buildPath(String text, byte[] bytes, StringBuilder builder) {
        return "";
    }

    public static String buildString(String text, byte[] bytes, StringBuilder builder) {
        return "";
    }

    public static String combine(String text, byte[] bytes, StringBuilder builder) {
        return "";
    }

    public static String decodeToString(String text, byte[] bytes, StringBuilder builder) {
        return "";
    }

    public static byte[] encodeChar(String text, byte[] bytes, StringBuilder builder, char ch, String text2) {
        return new byte[0];
    }

    public static String readString(String text, byte[] bytes, StringBuilder builder) {
        return "";
    }

    public static String render(StringBuilder builder, float number, String text) {
        return "";
    }

    public static void writeBytes(String text, byte[] bytes, StringBuilder builder) {
    }
}

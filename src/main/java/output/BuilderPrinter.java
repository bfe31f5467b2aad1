/*
 * Static methods that ignore every argument. The void ones, print with its PrintStream among them,
 * write nothing, and the String ones return an empty string.
 */
package output;

import java.io.PrintStream;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class BuilderPrinter {
    private BuilderPrinter() {
    }

    public static String appendDouble(StringBuilder builder, double number, String text) {
        return "";
    }

    public static void appendInts(String text, byte[] bytes, StringBuilder builder, int number, int number2) {
    }

    public static String appendLong(StringBuilder builder, long number, String text) {
        return "";
    }

    public static void log(String text, byte[] bytes, StringBuilder builder) {
    }

    /**
     * Nothing is written to the PrintStream, so its value, null included, has no effect.
     */
    public static void print(String text, byte[] bytes, StringBuilder builder, PrintStream value) {
    }
}

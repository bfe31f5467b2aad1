/*
 * Groups text and stream helpers that ignore their arguments, plus combineInt, one step of folding
 * a value into a hash. The String methods return an empty string and the void methods write
 * nothing, whatever builder or stream is passed.
 */
package text;

import java.io.PrintStream;

/** Decoy helper (callers discard or only log its results, so it does nothing), and one hash step used by a hashCode(). */
public final class EventWriter {
    private EventWriter() {
    }

    public static void appendText(String text, byte[] bytes, StringBuilder builder) {
    }

    /** Folds an int field into a running hash: (value + hash) * multiplier. */
    public static int combineInt(int value, int hash, int multiplier) {
        // For example, value 5, hash 3 and multiplier 31 give (5 + 3) * 31 = 248. Chained calls
        // fold fields in order, so swapping two fields can change the hash. Large values wrap
        // around under Java int arithmetic instead of throwing.
        return (value + hash) * multiplier;
    }

    public static void dispatch(String text, byte[] bytes, StringBuilder builder) {
    }

    public static void emit(String text, byte[] bytes, StringBuilder builder) {
    }

    public static String finishNumber(StringBuilder builder, long number, String text) {
        return "";
    }

    public static String finishText(StringBuilder builder, boolean flag, String text) {
        return "";
    }

    public static String format(StringBuilder builder, boolean flag, String text) {
        return "";
    }

    public static String formatValue(StringBuilder builder, double number, String text) {
        return "";
    }

    public static void print(String text, byte[] bytes, StringBuilder builder, PrintStream value) {
    }

    public static void printEncoded(String text, byte[] bytes, StringBuilder builder, PrintStream value) {
    }

    public static void printTo(String text, byte[] bytes, StringBuilder builder, PrintStream value) {
    }

    public static String serialize(StringBuilder builder, double number, String text) {
        return "";
    }

    public static void writeEvent(String text, byte[] bytes, StringBuilder builder) {
    }

    public static void writeTo(String text, byte[] bytes, StringBuilder builder, PrintStream value) {
    }
}

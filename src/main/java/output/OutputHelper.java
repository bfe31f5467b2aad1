package output;

import java.io.PrintStream;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class OutputHelper {
    private OutputHelper() {
    }

    public static void appendShortByte(String text, byte[] bytes, StringBuilder builder, int number, int number2) {
    }

    public static String finishLong(StringBuilder builder, long number, String text) {
        return "";
    }

    public static void print(String text, byte[] bytes, StringBuilder builder, PrintStream value) {
    }
}
